// Stand-in for a Google measurement SDK internal (no network, no tracking).
package modules;

/** Script API factories by module name. */
public final class ModuleProvider {
    public final java.util.HashMap apis = new java.util.HashMap();
}
