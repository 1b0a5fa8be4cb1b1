// Stand-in for a Google measurement SDK internal.
package app.measurement.internal;

/** The consent types. */
public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
