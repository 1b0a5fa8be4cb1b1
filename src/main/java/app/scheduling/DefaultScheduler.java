/*
 * Holds the collaborators a Scheduler works with: an executor, backend registry, event store, sync
 * guard and event sink, each assigned once by the constructor into a final field.
 */
package app.scheduling;

import persistence.EventStore;

import synchronization.SyncGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import runtime.TransportRuntime;

import backends.BackendRegistry;

import sink.EventSink;

public final class DefaultScheduler implements Scheduler {

    /**
     * Named after TransportRuntime's class rather than this one, so log output appears under that
     * logger's name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backends;
    public final EventStore eventStore;
    public final SyncGuard guard;
    public final EventSink sink;

    public DefaultScheduler(Executor executor, BackendRegistry backends, EventStore eventStore, SyncGuard guard, EventSink sink) {

        this.executor = executor;
        this.backends = backends;
        this.eventStore = eventStore;
        this.guard = guard;
        this.sink = sink;
    }
}
