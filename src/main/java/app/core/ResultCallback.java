/*
 * Callback that receives a single int value through onResult.
 */
package app.core;

public interface ResultCallback {
    void onResult(int defaultValue);
}
