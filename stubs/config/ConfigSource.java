// Stands for a Google Play services settings store under a renamed name.
package config;

/** A settings store that can be observed. */
public interface ConfigSource {
}
