// Stands for ExoPlayer's DefaultDataSource.Factory under a renamed name, handing on to the served one.
package upstream;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSource;

/** Reads files, raw resources and http. */
public final class DataSourceFactory {
    public final DefaultDataSource.Factory factory;

    public DataSourceFactory(Context context) {
        this.factory = new DefaultDataSource.Factory(context);
    }
}
