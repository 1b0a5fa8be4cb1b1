// Stands for Kotlin's Sequence under a renamed name.
package sequences;

/** A lazily computed series of values. */
public interface Sequence extends kotlin.sequences.Sequence {
}
