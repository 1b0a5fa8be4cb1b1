/*
 * Marks the providers that DoubleCheckProvider accepts for caching.
 */
package app.di;

public interface SingletonProvider extends provision.ValueProvider {
}
