// Stands for a renamed library internal (a seven-part factory); a plain placeholder for the cases TypedDelegate names.
package fd;

/** The parts a to g of a factory. */
public class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
