// Stands for the image library base class that the blur helper extends; only the helper's static blur is used.
package imaging;

/** Base of the blur helper. */
public abstract class ImageProcessor {
}
