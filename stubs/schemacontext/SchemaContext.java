// Stands for a reflection-based schema library's context: a request that carries its builder.
package schemacontext;

import reflect.SchemaBuilder;

import schemarequest.SchemaRequest;

/** A schema request with the builder that serves it. */
public class SchemaContext extends SchemaRequest {
    public SchemaBuilder builder;
}
