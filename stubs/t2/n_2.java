// Stands for a renamed library internal (AndroidX WebViewFeatureInternal); a plain placeholder for the cases TypedDelegate names.
package t2;

/** WebView feature flags; a is the array-buffer message feature. */
public final class n_2 {
    public static final Feature a = new Feature();

    /** A feature; b() says whether the WebView supports it. */
    public static final class Feature {
        public boolean b() {
            return false;
        }
    }
}
