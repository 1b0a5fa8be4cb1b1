/*
 * Callbacks for handling an Intent and for starting, stopping and finishing Android scheduled
 * jobs.
 */
package app.measurement.internal;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
    void handleIntent(Intent intent);

    void handleJobStart(JobParameters parameters);

    boolean handleJobStop(int jobId);

    void finishJob(JobParameters parameters);
}
