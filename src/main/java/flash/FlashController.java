package flash;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Flash alert: blinks the camera torch through CameraManager, five on/off flips at 400 ms.
 */
public final class FlashController implements Runnable {
    public static FlashController instance;
    public final CameraManager cameraManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int flips;

    public FlashController(Context context) {
        this.cameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
    }

    public void start() {
        handler.removeCallbacks(this);
        flips = 10;
        handler.post(this);
    }

    @Override
    public void run() {
        try {
            String[] ids = cameraManager.getCameraIdList();
            if (ids.length > 0) {
                cameraManager.setTorchMode(ids[0], flips % 2 == 0);
            }
        } catch (Exception e) {
            return;
        }
        if (--flips >= 0) {
            handler.postDelayed(this, 400L);
        }
    }
}
