// Stands for javax.inject's Provider, as Dagger names it.
package provision;

/** Provides a value. */
public interface ValueProvider {
    Object get();
}
