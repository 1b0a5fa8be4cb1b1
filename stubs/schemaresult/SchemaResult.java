// Stands for a reflection-based schema library's result type.
package schemaresult;

import java.util.List;

import reflect.SchemaBuilder;

/** A class's schema: its name and fields. */
public final class SchemaResult {
    public final Class<?> type;
    public final String name;
    public final List fields;

    public SchemaResult(final Class<?> type, final String name, final List fields) {
        this.type = type;
        this.name = name;
        this.fields = fields;
    }

    /** The quoted schema name of cls. */
    public static String nameFor(final SchemaBuilder builder, final Class<?> cls) {
        final StringBuilder sb = new StringBuilder();
        builder.quote(cls.getSimpleName(), sb);
        return sb.toString();
    }
}
