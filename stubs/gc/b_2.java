// Stands for a Play Core in-app review internal (renamed): the ReviewInfo base.
package gc;

/** The answer to a review request, to be launched as the review flow. */
public abstract class b_2 {
}
