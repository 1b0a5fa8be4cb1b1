/*
 * Abstract random-access list base that passes false to the AbstractProtoList constructor.
 */
package app.measurement2;

import java.util.RandomAccess;

public abstract class ProtoList extends AbstractProtoList implements ProtoFlag, RandomAccess {
    protected ProtoList() {
        super(false);
    }
}
