// Stands for Guava's Ordering under a renamed name.
package lists;

/** An ordering. */
public class ValueOrdering {
}
