/*
 * Pairs an Unsafe handle, passed to UnsafeBase, with an int field offset.
 */
package app.measurement2;

import sun.misc.Unsafe;

public final class UnsafeField extends UnsafeBase {
    public final int fieldOffset;

    public UnsafeField(Unsafe unsafe, int i) {
        super(unsafe);
        this.fieldOffset = i;
    }
}
