// Stands for Firebase Crashlytics' BreadcrumbHandler listener.
package events;

/** Receives breadcrumbs. */
public interface BreadcrumbListener {
}
