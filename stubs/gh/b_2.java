// Stands for the A-Z sidebar library's listener, under its obfuscated name.
package gh;

/** Told the section under the finger. */
public interface b_2 {
    void p(a_2 event);
}
