// Stands for a renamed library internal (Glide ModelLoader); a plain placeholder for the cases TypedDelegate names.
package n4;

/** A model loader. */
public interface u_2 {
}
