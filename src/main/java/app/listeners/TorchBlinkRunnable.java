/*
 * Runs repeated work for the preview configuration screen, chosen by mode. Mode 0 toggles the
 * flashlight through CameraManager every 400 ms. Modes other than 0 and 1 toggle it through the
 * older Camera API every 300 ms. Both re-post this runnable on the activity's handler, so blinking
 * goes on until its callbacks are removed. Mode 1 blurs the image once. The shared torchOn field
 * picks each next state and changes only after the camera call succeeds.
 */
package app.listeners;

import android.graphics.BitmapFactory;
import android.os.Build;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;

import app.core.FastBlur;
import app.tasks2.BackgroundTask;

public final class TorchBlinkRunnable implements Runnable {
    public final int mode;
    public final PreviewConfigurationActivity activity;

    public TorchBlinkRunnable(PreviewConfigurationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PreviewConfigurationActivity previewConfigurationActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Flip the torch state and schedule the next flip
                if (!previewConfigurationActivity.torchStopping) {
                    boolean torchOn = previewConfigurationActivity.torchOn;
                    if (torchOn) {
                        // setTorchMode is called only above API 23 (M); on older versions this
                        // tick changes nothing.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && torchOn) {
                            try {
                                previewConfigurationActivity.cameraManager.setTorchMode(previewConfigurationActivity.cameraId, false);
                                // Reached only if setTorchMode did not throw. Exceptions are
                                // dropped, and the same change is retried on the next tick.
                                previewConfigurationActivity.torchOn = false;
                            } catch (Exception e) {
                            }
                        }
                    } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !torchOn) {
                        try {
                            previewConfigurationActivity.cameraManager.setTorchMode(previewConfigurationActivity.cameraId, true);
                            previewConfigurationActivity.torchOn = true;
                        } catch (Exception e2) {
                        }
                    }
                }
                // The re-post runs whether or not torchStopping is set, so the loop keeps ticking
                // while the torch is left unchanged.
                previewConfigurationActivity.handler.postDelayed(this, 400L);
                break;
            case 1:
                // Decoding and blurring run on the thread executing this runnable. Only the
                // BackgroundTask with code 22 and the blurred bitmap runs on the UI thread.
                previewConfigurationActivity.runOnUiThread(new BackgroundTask(previewConfigurationActivity, 22, FastBlur.blur(BitmapFactory.decodeFile(previewConfigurationActivity.imagePath))));
                break;
            default:
                // Same blinking through the legacy Camera API
                boolean torchOn = previewConfigurationActivity.torchOn;
                if (torchOn) {
                    if (torchOn) {
                        try {
                            // The camera is reopened when it or its parameters are missing, and
                            // fresh parameters are fetched before each change.
                            if (previewConfigurationActivity.camera == null || previewConfigurationActivity.cameraParameters == null) {
                                previewConfigurationActivity.openCamera();
                            }
                            previewConfigurationActivity.cameraParameters = previewConfigurationActivity.camera.getParameters();
                            previewConfigurationActivity.cameraParameters.setFlashMode("off");
                            previewConfigurationActivity.camera.setParameters(previewConfigurationActivity.cameraParameters);
                            // Turning off stops the preview, and turning on below starts it, so
                            // the flash mode and the preview state change together.
                            previewConfigurationActivity.camera.stopPreview();
                            previewConfigurationActivity.torchOn = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (!torchOn) {
                    try {
                        if (previewConfigurationActivity.camera == null || previewConfigurationActivity.cameraParameters == null) {
                            previewConfigurationActivity.openCamera();
                        }
                        previewConfigurationActivity.cameraParameters = previewConfigurationActivity.camera.getParameters();
                        previewConfigurationActivity.cameraParameters.setFlashMode("torch");
                        previewConfigurationActivity.camera.setParameters(previewConfigurationActivity.cameraParameters);
                        previewConfigurationActivity.camera.startPreview();
                        previewConfigurationActivity.torchOn = true;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                previewConfigurationActivity.handler.postDelayed(this, 300L);
                break;
        }
    }
}
