// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package modules;

/** Placeholder with only the members its callers use. */
public class DefaultProvider {
    public static DefaultProvider INSTANCE;
}
