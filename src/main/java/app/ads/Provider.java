/*
 * Marker interface that narrows ScopedProvider without adding any methods.
 */
package app.ads;

public interface Provider extends ScopedProvider {
}
