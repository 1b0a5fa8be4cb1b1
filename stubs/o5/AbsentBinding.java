// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package o5;

/** Placeholder with only the members its callers use. */
public class AbsentBinding {
    public static AbsentBinding INSTANCE;
}
