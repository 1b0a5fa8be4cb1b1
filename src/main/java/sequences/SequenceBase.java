/*
 * Empty abstract class adding nothing to ArgumentChecks; SequencesKt extends it.
 */
package sequences;

import checks.ArgumentChecks;

public abstract class SequenceBase extends ArgumentChecks {
}
