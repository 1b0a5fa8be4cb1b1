// Stands for a reflection-based schema library's request type.
package schemarequest;

/** A request to build a class's schema. */
public class SchemaRequest {
}
