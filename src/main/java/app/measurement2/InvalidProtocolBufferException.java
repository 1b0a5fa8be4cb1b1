/*
 * Builds parse-error exceptions with fixed messages for invalid UTF-8, negative embedded sizes,
 * general parse failure and truncated input. The factories only construct the exception, so the
 * caller must throw it. create instead returns an InvalidMessageException.
 */
package app.measurement2;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public static final int DEFAULT_CODE = 0;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public static InvalidMessageException create() {
        return new InvalidMessageException();
    }

    public static InvalidProtocolBufferException invalidUtf8() {
        return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }

    public static InvalidProtocolBufferException negativeSize() {
        return new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolBufferException parseFailure() {
        return new InvalidProtocolBufferException("Failed to parse the message.");
    }

    public static InvalidProtocolBufferException truncatedInput() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
