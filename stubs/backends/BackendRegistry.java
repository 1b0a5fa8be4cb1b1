// Stands for Google's transport runtime BackendRegistry.
package backends;

/** The registered upload backends. */
public interface BackendRegistry {
}
