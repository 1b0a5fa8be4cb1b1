/*
 * Adapts a Function1 to java.util.function.Predicate. test passes the stored function and the
 * tested element to K.a and returns its boolean.
 */
package app.webview;

import com.microsoft.clarity.g.J;
import com.microsoft.clarity.g.K;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ElementPredicate implements Predicate {
  public final Function1 matcher;

  public ElementPredicate(J matcher) {
    this.matcher = matcher;
  }

  @Override
  public final boolean test(Object element) {
    return K.a(matcher, element);
  }
}
