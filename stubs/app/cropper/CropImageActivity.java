// Stands for the image cropper's CropImageActivity with the constant its callers read.
package app.cropper;

/** The cropper screen. */
public class CropImageActivity extends com.canhub.cropper.CropImageActivity {
    public static final int I = 0;
}
