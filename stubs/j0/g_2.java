// Stands for a renamed library internal (a font entry); a plain placeholder for the cases TypedDelegate names.
package j0;

/** A font entry: b weight, c italic. */
public class g_2 {
    public int b;
    public boolean c;
}
