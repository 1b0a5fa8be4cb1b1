// Stands for a renamed library internal (AndroidX JavaScriptReplyProxyImpl); a plain placeholder for the cases TypedDelegate names.
package t2;

/** A reply proxy. */
public class i_2 {
}
