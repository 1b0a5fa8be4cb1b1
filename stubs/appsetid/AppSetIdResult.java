// Stand-in for a Play services internal (no network, no sign-in).
package appsetid;

/** An app set id and its scope. */
public class AppSetIdResult {
    public final String id;
    public final int scope;

    public AppSetIdResult(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
