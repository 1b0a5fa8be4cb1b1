/*
 * Single-method contract for objects that can be told to release.
 */
package app.ads;

public interface Releasable {
    void release();
}
