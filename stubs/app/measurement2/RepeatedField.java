// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A repeated message field. */
public interface RepeatedField extends ProtoList2 {
}
