/*
 * Holds a Provider built from a ProviderFactory and returns its value as a SuppliedValue.
 */
package app.measurement2;

import app.inject.Provider;
import app.inject.ValueSupplier;

public final class Singleton implements ValueSupplier {
	public final Provider provider;
	public static final Singleton INSTANCE = new Singleton();

	public Singleton() {
		ProviderFactory factory = new ProviderFactory();
		provider = new Provider(factory);
	}

	@Override
	public final Object get() {
		// Throws ClassCastException if the provider's value is not a SuppliedValue.
		return (SuppliedValue) provider.value;
	}
}
