// Stands for the image cropper's source choice.
package app.cropper;

/** Where a picked image comes from. */
public enum ImageSource {
    CAMERA, GALLERY
}
