// Stands for Kotlin's Ref.ObjectRef under a renamed name.
package refs;

/** A mutable cell shared with a lambda. */
public final class ValueRef {
    public Object value;
}
