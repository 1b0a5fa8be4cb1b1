// Stands for a reflection-based schema library's base builder.
package schemabase;

import schemarequest.SchemaRequest;
import schemaresult.SchemaResult;

/** Builds the schema of a class. */
public abstract class SchemaBase {
    public abstract SchemaResult buildSchema(SchemaRequest request, Class<?> cls);
}
