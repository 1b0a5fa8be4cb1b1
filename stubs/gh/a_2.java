// Stands for the A-Z sidebar library's touch event, under its obfuscated name.
package gh;

/** The sidebar section b that the finger is on. */
public final class a_2 {
    public final int b;

    public a_2(int b) {
        this.b = b;
    }
}
