/*
 * Creates an event hub with an empty listener list, a logging breadcrumb handler and a dispatcher,
 * then registers a subscriber for it with the given config source.
 */
package app.events;

import java.util.ArrayList;

import app.breadcrumbs.BreadcrumbHandler;
import app.breadcrumbs.LoggingBreadcrumbHandler;
import app.config.ConfigObserver;
import app.dispatch.EventDispatcher;
import app.measurement.internal.DefaultEventDispatcher;
import app.settings.ConfigSource;

public final class EventHub {
    public final ArrayList listeners;
    public volatile BreadcrumbHandler store;
    public volatile EventDispatcher dispatcher;

    public EventHub(ConfigSource config) {
        EventDispatcher dispatcher = (EventDispatcher) (new DefaultEventDispatcher(18));
        BreadcrumbHandler store = (BreadcrumbHandler) (new LoggingBreadcrumbHandler());
        this.listeners = new ArrayList();
        this.store = store;
        this.dispatcher = dispatcher;
        // Fields are set before subscribing, since the subscriber is given this hub; config must
        // also implement ConfigObserver.
        EventSubscriber subscriber = new EventSubscriber(this);
        ((ConfigObserver) config).subscribe(subscriber);
    }
}
