/*
 * Builder that sets the timestamp, name and value on a wrapped MutableMessage.
 */
package app.measurement2;

public final class MessageBuilderA extends BatchBuilder {
	public MessageBuilderA() {
		super(MutableMessage.create());
	}

	public final void setTimestamp(long value) {
		// copyOnWrite runs before each write so the change lands on the builder's own instance.
		copyOnWrite();
		MutableMessage.setTimestamp((MutableMessage)instance, value);
	}

	public final void setName(String name) {
		copyOnWrite();
		MutableMessage.setName((MutableMessage)instance, name);
	}

	public final void setValue(String value) {
		copyOnWrite();
		MutableMessage.setValue((MutableMessage)instance, value);
	}
}
