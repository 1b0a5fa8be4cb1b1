/*
 * Provides a static helper that drains a Sequence into a List in one pass.
 */
package sequences;

import calls.CallUtils;

import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequencesKt extends SequenceBase {


    public static final List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // Empty input returns the shared EmptyList and a single element goes to CallUtils.listOf;
        // only two or more elements allocate an ArrayList.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CallUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

}
