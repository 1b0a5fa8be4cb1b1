/*
 * Empty abstract base type that declares no state or behavior.
 */
package app.ads;

public abstract class AbstractHolder {
}
