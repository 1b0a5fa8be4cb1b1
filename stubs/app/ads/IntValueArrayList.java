// Stand-in for a protobuf-lite internal (renamed) used by the ads SDK's messages; nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class IntValueArrayList {
    public static IntValueList EMPTY;
}
