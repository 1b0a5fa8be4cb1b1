// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package interceptor;

/** Sees measurement events before they are logged. */
public interface EventInterceptor {
}
