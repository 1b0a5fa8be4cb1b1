// Stand-in for a protobuf-lite internal (renamed) used by the ads SDK's messages; nothing runs through it.
package app.ads;

/** Constants its callers switch on. */
public enum MessageMethod {
    ;
}
