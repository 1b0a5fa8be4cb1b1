/*
 * A breadcrumb handler that never keeps the listener it is given. Its register only logs a debug
 * message.
 */
package app.breadcrumbs;

import events.BreadcrumbListener;

import android.util.Log;

public final class LoggingBreadcrumbHandler implements BreadcrumbHandler {
  @Override
  public final void register(BreadcrumbListener breadcrumb) {
    final String LOG_TAG = "FirebaseCrashlytics";
    // The message is written only when debug-level logging is enabled for this tag.
    if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
      Log.d(LOG_TAG, "Could not register handler for breadcrumbs events.", null);
    }
  }
}
