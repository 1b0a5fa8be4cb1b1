// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class NativeRendererFactory {
    public NativeRendererFactory(OptionsKeyBinding p0, OptionsFlagsBinding p1, OptionsPreferenceBinding p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, Object p6, RequestParamsBinding p7, Object p8, Object p9, int p10) {
    }
}
