// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package media;

/** Placeholder with only the members its callers use. */
public class CaptionSource {
    public String formatId;

    public Object trackId;

    public void generateNewId() {
    }

    public void checkInitialized() {
    }
}
