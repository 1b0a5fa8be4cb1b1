// Stands for the entry-printing lambda of AndroidX DataStore's MutablePreferences.toString.
package functions;

import datastore.PreferenceKey;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Prints one preference as "  name = value". */
public final class EntryFormatter implements Function1<Object, CharSequence> {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    @Override
    public CharSequence invoke(final Object item) {
        final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) item;
        return "  " + ((PreferenceKey<?>) entry.getKey()).name + " = " + entry.getValue();
    }
}
