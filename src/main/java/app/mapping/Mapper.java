package app.mapping;

/**
 * A step of a load chain: maps its input to a result.
 */
public interface Mapper {
    Object apply(Object input);
}
