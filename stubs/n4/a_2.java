// Stands for a renamed library internal (Glide ModelLoaderFactory); a plain placeholder for the cases TypedDelegate names.
package n4;

/** Builds a model loader from the registry; t tears the factory down. */
public interface a_2 {
    u_2 k(a0_2 multiFactory);

    void t();
}
