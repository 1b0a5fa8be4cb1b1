package app.coroutine;

import kotlin.Unit;

import flowsupport.AbstractSlot;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.internal.Symbol;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import suspension.SlotStates;

import kotlinx.coroutines.CancellableContinuationImpl;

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
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        AtomicReference state = pending;
        Symbol idle = SlotStates.IDLE;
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
            waiter.resumeWith(unit);
        }
        Object result = waiter.getResult();
        // Passing the suspended marker up makes the caller suspend; any other result means the
        // wait has already finished.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return unit;
    }
}
