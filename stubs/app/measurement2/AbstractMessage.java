// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Base of the config messages: builder creation through the method switch. */
public abstract class AbstractMessage extends AbstractMessage2 {
    public static void registerDefaultInstance(Class type, AbstractMessage instance) {
    }

    public static void register(Class type, AbstractMessage instance) {
        registerDefaultInstance(type, instance);
    }

    /** Each message overrides one of these four; the others hand the call on. */
    public Object newMessage(int method) {
        return buildMessage(method);
    }

    public Object buildMessage(int method) {
        return dynamicMethod(method);
    }

    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        throw new UnsupportedOperationException();
    }

    /** Method 5 makes a builder, method 4 a new empty message. */
    public final BatchBuilder createBuilder() {
        return (BatchBuilder) newMessage(5);
    }

    @Override
    public int computeSize(SizeSchema sizeSchema) {
        return 0;
    }

    public void writeTo(CodedOutput output) throws java.io.IOException {
    }
}
