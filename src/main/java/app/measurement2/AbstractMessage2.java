/*
 * Serializes a message into an exactly sized byte array and bulk-appends elements from an Iterable
 * into a ProtoList2. toByteArray asks the message for its encoded size, allocates that many bytes
 * and has the message write itself into them. addAllTo picks a path by the source type: a
 * ProtoCollection is added in one addAll call, while other sources are copied one element at a
 * time after the target's storage has been grown once.
 */
package app.measurement2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import text.StringFormatter;

public abstract class AbstractMessage2
        implements MessageLite {
    protected int memoizedSize = 0;

    public abstract int computeSize(SizeSchema sizeSchema);

    public final byte[] toByteArray() {
        try {
            // Declares IOException for the handler below
            if (false) throw (IOException) null;
            // The cast means only AbstractMessage subclasses can use this; computeSize must report
            // exactly the number of bytes writeTo emits, because the buffer is allocated to that
            // size and checked afterwards for unused space.
            int i = ((AbstractMessage) this).computeSize(null);
            byte[] bArr = new byte[i];
            CodedOutput codedOutput = new CodedOutput(bArr, i);
            ((AbstractMessage) this).writeTo(codedOutput);
            codedOutput.checkNoSpaceLeft();
            return bArr;
        } catch (IOException e) {
            // Any IOException from writing is rethrown unchecked, with the concrete class name in
            // the message.
            throw new RuntimeException(StringFormatter.concat("Serializing ", getClass().getName(),
                    " to a byte array threw an IOException (should never happen)."), e);
        }
    }

    public static void addAllTo(Iterable iterable, ProtoList2 protoList) {
        Charset charset = CharsetHolder.UTF_8;
        // Throws NullPointerException at once when the iterable is null.
        iterable.getClass();
        if (iterable instanceof LazyStringList) {
            List<?> underlyingElements = ((LazyStringList) iterable).asList();
            StringFormatter.checkNotNull(protoList);
            protoList.size();
            Iterator it = underlyingElements.iterator();
            if (it.hasNext()) {
                Object element = it.next();
                element.getClass();
                if (element instanceof ByteString) {
                    ByteString byteString = (ByteString) element;
                    throw null;
                }
                if (element instanceof byte[]) {
                    byte[] bArr = (byte[]) element;
                    ByteString.copyFrom(bArr, 0, bArr.length);
                    throw null;
                }
                String str = (String) element;
                throw null;
            }
        } else if (iterable instanceof ProtoCollection) {
            protoList.addAll((Collection) iterable);
        } else {
            // For a Collection the final size is known, so the target grows once instead of
            // repeatedly during the adds.
            if (iterable instanceof Collection) {
                int size2 = ((Collection) iterable).size();
                if (protoList instanceof ArrayList) {
                    ((ArrayList) protoList).ensureCapacity(protoList.size() + size2);
                } else if (protoList instanceof EmptyProtoList) {
                    EmptyProtoList emptyProtoList = (EmptyProtoList) protoList;
                    int size3 = protoList.size() + size2;
                    Object[] objArr = emptyProtoList.elements;
                    // Example: with 4 slots and 20 needed, the length steps 4 to 10 (the minimum),
                    // then 16, then 25, and the array is copied once at 25.
                    if (size3 > objArr.length) {
                        if (objArr.length == 0) {
                            // An empty backing array jumps straight to the needed size, or 10 if
                            // that is larger.
                            emptyProtoList.elements = new Object[Math.max(size3, 10)];
                        } else {
                            int length = objArr.length;
                            while (length < size3) {
                                length = Math.max((length * 3) / 2 + 1, 10);
                            }
                            emptyProtoList.elements = Arrays.copyOf(emptyProtoList.elements, length);
                        }
                    }
                }
            }
            // Size before any additions, passed to the null-element report so it knows where the
            // new elements began.
            int size4 = protoList.size();
            // Lists with fast indexed access are walked by index; any other iterable is walked
            // with its iterator.
            if ((iterable instanceof List) && (iterable instanceof RandomAccess)) {
                List list = (List) iterable;
                int size5 = list.size();
                for (int i = 0; i < size5; i++) {
                    Object obj2 = list.get(i);
                    if (obj2 == null) {
                        ListErrors.reportNullElement(size4, protoList);
                        throw null;
                    }
                    protoList.add(obj2);
                }
                return;
            }
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object obj3 = it2.next();
                if (obj3 == null) {
                    ListErrors.reportNullElement(size4, protoList);
                    throw null;
                }
                protoList.add(obj3);
            }
        }
    }
}
