/*
 * A one-argument callback whose work depends on kind: kind 0 passes a Deferred's outcome into a
 * FutureCompleter's future, any other kind hands the stored value to an Item. invoke always
 * forwards its argument to onComplete as a Throwable and returns Unit. For kind 0, target must be
 * a FutureCompleter and value a Deferred; otherwise target must be an Item, or the casts throw
 * ClassCastException.
 */
package ui.async;

import kotlin.jvm.functions.Function1;

import futures.FutureCompleter;
import futures.SafeFutureRef;

import items.Item;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CompletionHandler extends Lambda implements Function1 {
  public final Object target;
  public final Object value;
  public final int kind;

  public CompletionHandler(Object target, final int kind, Object value) {
      // Arity 1 is passed to Lambda, matching the single-argument Function1 contract.
      super(1);
  this.kind=kind;
    this.target=target;
    this.value=value;
  }


  /**
   * Both branches pass p1 to onComplete as a Throwable; the result is always Unit.INSTANCE.
   */
  @Override
  public final Object invoke(Object p1) {
   switch(kind){
        default:
     onComplete(
              (Throwable) p1);
            break;
        case 0:
            onComplete((Throwable) p1);

    }
    return Unit.INSTANCE;
  }

  public final void onComplete(Throwable th) {
   switch(kind){
       case 0:
   // A null throwable means success, and the value is then read from the Deferred; if
   // getCompleted() throws, settled stays false.
   if(th !=null){
       FutureCompleter t = (FutureCompleter) this.target;
       if(th instanceof CancellationException){
           // settled becomes true before the cancel attempt, so it is set even when futureRef is
           // null or cancel returns false.
           t.settled = true;
           SafeFutureRef ref = t.futureRef;
           if ((ref != null ? ref.delegate.cancel(true) : false)) {
               // The three references are cleared only when the delegate accepted the outcome;
               // otherwise key, futureRef and cancelHook keep their values.
               t.key = null;
               t.futureRef = null;
               t.cancelHook = null;
           }
       }else{
           t.settled = true;
           SafeFutureRef ref = t.futureRef;
           if ((ref != null ? ref.delegate.fail(th) : false)) {
               t.key = null;
               t.futureRef = null;
               t.cancelHook = null;
           }
       }
   }else{
       Object value2 = ((Deferred) this.value).getCompleted();
        FutureCompleter t = (FutureCompleter) this.target;
            SafeFutureRef ref = t.futureRef;
          t.settled = true;
        // As in the failure branches, settled is set first and the references are dropped only if
        // complete returns true.
        if ((ref != null ? ref.delegate.complete(value2) : false)) {
            t.key = null;
            t.futureRef = null;
            t.cancelHook = null;
        }
    }
           return;
       default:
           // Every non-zero kind ignores th entirely and delivers the stored value to the Item.
           Item t = (Item) target;
           Object o = value;
           t.deliver(o);
   }
  }
}
