// Stands for an ExoPlayer parsing exception under a renamed name.
package errors;

import java.io.IOException;

/** A failure while reading media. */
public class EndOfInputException extends IOException {
}
