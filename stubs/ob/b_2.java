// Stands for Material's CollapsingTextHelper: the scrim fade range and the collapse fraction.
package ob;

/** Collapsing title state. */
public class b_2 {
    public float d;
    public float e;
    public int f;
    public float fraction;

    public void p(float fraction) {
        this.fraction = fraction;
    }
}
