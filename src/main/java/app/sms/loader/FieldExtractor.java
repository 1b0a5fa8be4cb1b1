/*
 * Casts its argument to CallerRecord and returns that record's key field.
 */
package app.sms.loader;

import app.model.CallerRecord;

import java.util.function.Function;

public final class FieldExtractor implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((CallerRecord) obj).key;
    }
}
