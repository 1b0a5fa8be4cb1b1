/*
 * Contract for a component that accepts a breadcrumb listener through register.
 */
package app.breadcrumbs;

import events.BreadcrumbListener;

public interface BreadcrumbHandler {
  void register(BreadcrumbListener breadcrumb);
}
