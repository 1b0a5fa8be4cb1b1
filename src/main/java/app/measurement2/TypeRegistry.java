/*
 * Answers whether a class is known and looks up its MessageInfo.
 */
package app.measurement2;

public interface TypeRegistry {
    boolean contains(Class type);

    MessageInfo lookup(Class type);
}
