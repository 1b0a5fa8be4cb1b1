// Stands for a Play Core in-app review internal (renamed): the Play Store missing error.
package inappreview;

/** The Play Store app is missing or not the official one (review error -1). */
public final class StoreMissingException extends gc.a_2 {
    public StoreMissingException() {
        super(-1);
    }
}
