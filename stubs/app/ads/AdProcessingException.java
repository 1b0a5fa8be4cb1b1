// Stand-in for a Google Mobile Ads SDK internal: ad data that could not be processed.
package app.ads;

/** Thrown when ad data cannot be processed. */
public class AdProcessingException extends Exception {
    public AdProcessingException(String message) {
        super(message);
    }
}
