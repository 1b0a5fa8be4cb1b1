// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.view;

import java.util.Map;

/** Placeholder with only the members its callers use. */
public class ViewRegistry {
    public static Map views;
}
