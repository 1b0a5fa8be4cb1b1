// Stands for a Kotlin sequence that another sequence is built on.
package iterators;

import sequences.Sequence;

/** The source of a filtering sequence. */
public interface SourceSequence extends Sequence {
}
