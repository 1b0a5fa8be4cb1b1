// Stands for a renamed library internal (Glide UnitModelLoader); a plain placeholder for the cases TypedDelegate names.
package n4;

/** Hands the model on unchanged. */
public class f0_2 implements u_2 {
    public final Object factory;

    public f0_2(Object factory) {
        this.factory = factory;
    }
}
