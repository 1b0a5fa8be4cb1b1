// Stands for the app's Google Mobile Ads initialisation callback; the app does nothing when it fires.
package callbacks;

/** Called once the ads stand-in has initialised. */
public class InitCompleteListener {
    public void onInitializationComplete() {
    }
}
