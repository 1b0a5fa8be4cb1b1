/*
 * Single-method callback interface; implementers do their work in the no-argument run().
 */
package app.ads;

public interface Notifier {
    void run();
}
