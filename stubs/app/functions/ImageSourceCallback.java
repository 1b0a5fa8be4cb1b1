// Stands for the image cropper's source-chosen callback (a Kotlin function).
package app.functions;

import app.cropper.ImageSource;

/** Told which image source was chosen. */
public interface ImageSourceCallback {
    void invoke(ImageSource source);
}
