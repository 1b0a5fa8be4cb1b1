// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** An array-backed repeated field; EMPTY and EMPTY_LIST are the shared empty ones. */
public final class EmptyProtoList extends AbstractProtoList implements RepeatedField {
    public static final EmptyProtoList EMPTY = new EmptyProtoList(new Object[0], 0);
    public static final EmptyProtoList EMPTY_LIST = EMPTY;
    public Object[] elements;
    private int size;

    private EmptyProtoList(Object[] elements, int size) {
        super(false);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public ProtoList2 withCapacity(int capacity) {
        // A capacity below size is raised to size here, whereas protobuf's array-backed list
        // throws IllegalArgumentException when asked for a copy smaller than its size.
        return new EmptyProtoList(java.util.Arrays.copyOf(elements, Math.max(capacity, size)), size);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        if (size == elements.length) {
            elements = java.util.Arrays.copyOf(elements, Math.max(size * 3 / 2 + 1, 10));
        }
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
    }
}
