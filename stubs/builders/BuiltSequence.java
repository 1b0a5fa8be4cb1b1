// Stands for Kotlin's sequence built by the sequence { } builder.
package builders;

import sequences.Sequence;

/** A sequence made by a builder. */
public interface BuiltSequence extends Sequence {
}
