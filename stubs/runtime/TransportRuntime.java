// Stands for Google's transport runtime TransportRuntime.
package runtime;

/** The transport runtime. */
public class TransportRuntime {
}
