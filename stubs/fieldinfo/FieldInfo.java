// Stands for a reflection-based schema library's field description.
package fieldinfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import reflect.SchemaBuilder;

/** One stored field of a schema. */
public final class FieldInfo {
    public final Field field;
    public final String name;

    private FieldInfo(final Field field, final String name) {
        this.field = field;
        this.name = name;
    }

    /** The field's description, or null for static, transient and synthetic fields. */
    public static FieldInfo create(final SchemaBuilder builder, final Field field) {
        final int mods = field.getModifiers();
        if (Modifier.isStatic(mods) || Modifier.isTransient(mods) || field.isSynthetic()) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        builder.quote(field.getName(), sb);
        return new FieldInfo(field, sb.toString());
    }
}
