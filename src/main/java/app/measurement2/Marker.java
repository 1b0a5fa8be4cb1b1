/*
 * Declares no methods, so implementing it only tags a class with this type.
 */
package app.measurement2;

public interface Marker {
}
