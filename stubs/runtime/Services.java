// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package runtime;

/** Placeholder with only the members its callers use. */
public class Services {
    public static Services instance;

    public JsEngines jsEngines;

    public Object clock;
}
