// Stand-in for a Microsoft Clarity SDK internal (records state, sends nothing).
package com.microsoft.clarity.i;

/** A slice of a byte array. */
public class a_2 {
    public final byte[] a;
    public final int b;
    public final int c;

    public a_2(byte[] bytes, int offset, int length) {
        this.a = bytes;
        this.b = offset;
        this.c = length;
    }
}
