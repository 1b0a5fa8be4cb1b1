/*
 * Contract for objects that create a value and expose their SourceConfig.
 */
package app.ads;

public interface Source {
    Object create();

    SourceConfig getConfig();
}
