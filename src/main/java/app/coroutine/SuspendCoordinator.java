package app.coroutine;

import kotlin.Unit;

import flowsupport.AbstractSlot;

import java.util.concurrent.atomic.AtomicReference;

import markers.Marker;

import suspendstate.SuspendState;

import suspension.Continuations;
import suspension.SlotStates;

import tasks.CancellableWaiter;

public final class SuspendCoordinator extends AbstractSlot {

    /**
     * Holds the waiter of a pending {@link #awaitSuspend} call, or a state marker.
     */
    public final AtomicReference pending = new AtomicReference<>(null);

    /**
     * Publishes a waiter in place of the idle marker and suspends on it. If the
     * slot no longer holds the idle marker, the waiter is resumed at once.
     */
    public final Object awaitSuspend(ApplyContinuation continuation) {
        // Stays true only if the waiter took the place of the idle marker.
        boolean published = true;
        CancellableWaiter waiter = new CancellableWaiter(1, Continuations.intercept(continuation));
        waiter.prepare();
        AtomicReference state = pending;
        Marker idle = SlotStates.IDLE;
        // Retries the swap while the slot still holds idle. Any other content means it was changed
        // first, so the waiter is not published.
        while (!state.compareAndSet(idle, waiter)) {
            if (state.get() != idle) {
                published = false;
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        // An unpublished waiter is resumed with Unit at once, so this call completes without
        // suspending.
        if (!published) {
            waiter.resume(unit);
        }
        Object result = waiter.getResult();
        // Passing the suspended marker up makes the caller suspend; any other result means the
        // wait has already finished.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }
}
