/*
 * Callbacks reporting install referrer setup results with a response code, and disconnection.
 */
package app.measurement;

public interface InstallReferrerStateListener {

  void onInstallReferrerServiceDisconnected();

  void onInstallReferrerSetupFinished(int responseCode);
}
