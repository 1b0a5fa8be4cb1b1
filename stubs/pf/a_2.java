// Stands for a renamed library internal (ProfileInstaller DiagnosticsCallback); a plain placeholder for the cases TypedDelegate names.
package pf;

/** Receives a profile-install result code. */
public interface a_2 {
    void v(int code, Object data);
}
