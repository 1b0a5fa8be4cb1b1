// Stands for a renamed library internal (Glide MultiModelLoaderFactory); a plain placeholder for the cases TypedDelegate names.
package n4;

/** Builds loaders for a model and data class. */
public class a0_2 {
    public Object c(Class modelClass, Class dataClass) {
        return null;
    }
}
