/*
 * Random-access list that can make a copy with a chosen capacity.
 */
package app.measurement2;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList2 extends List, RandomAccess {
	ProtoList2 withCapacity(int capacity);
}
