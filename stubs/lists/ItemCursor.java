// Stands for Guava's empty UnmodifiableListIterator under a renamed name.
package lists;

/** The iterator of an empty list. */
public class ItemCursor {
}
