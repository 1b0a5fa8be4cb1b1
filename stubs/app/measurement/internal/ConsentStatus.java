// Stand-in for a Google measurement SDK internal.
package app.measurement.internal;

/** State of one consent type. */
public enum ConsentStatus {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
