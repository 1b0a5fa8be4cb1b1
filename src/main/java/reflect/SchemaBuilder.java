/*
 * Builds a reflective schema for a class from the fields of its whole hierarchy, and quotes names
 * in backticks.
 */
package reflect;

import java.lang.reflect.Field;
import java.util.ArrayList;

import fieldinfo.FieldInfo;

import schemabase.SchemaBase;

import schemarequest.SchemaRequest;
import schemaresult.SchemaResult;
import schemacontext.SchemaContext;

public final class SchemaBuilder extends SchemaBase {

    /**
     * Appends str between backticks, so id becomes `id`. Backticks already inside str are not
     * escaped.
     */
    public final void quote(String str, StringBuilder sb) {
        sb.append('`');
        sb.append(str);
        sb.append('`');
    }

    /**
     * Walks from cls up through each superclass, asks FieldInfo.create about every declared field,
     * private ones included, and keeps the non-null results, subclass fields first. It returns
     * null when no field anywhere is kept. The request must be a SchemaContext, whose builder is
     * used for naming and field creation.
     */
    @Override
    public final SchemaResult buildSchema(SchemaRequest schemaRequest, Class<?> cls) {
        SchemaBuilder schemaBuilder = ((SchemaContext) schemaRequest).builder;
        String nameFor = SchemaResult.nameFor(schemaBuilder, cls);
        ArrayList arrayList = new ArrayList();
        for (Class<?> current = cls; current != null; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                FieldInfo create = FieldInfo.create(schemaBuilder, field);
                if (create != null) {
                    arrayList.add(create);
                }
            }
        }
        return arrayList.size() == 0 ? null : new SchemaResult(cls, nameFor, arrayList);
    }
}
