// Stands for Glide's GroupedLinkedMap under a renamed name.
package grouping;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Values grouped by key; the group used least recently gives up a value first. */
public final class EventInterceptor {
    public final LinkedHashMap<Object, ArrayList<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public EventInterceptor(int unused) {
    }

    public void put(Object key, Object value) {
        ArrayList<Object> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        }
        group.add(value);
    }

    public Object get(Object key) {
        ArrayList<Object> group = groups.get(key);
        return group == null || group.isEmpty() ? null : group.remove(group.size() - 1);
    }

    public Object removeLast() {
        for (ArrayList<Object> group : groups.values()) {
            if (!group.isEmpty()) {
                return group.remove(group.size() - 1);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return groups.toString();
    }
}
