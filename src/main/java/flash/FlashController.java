package flash;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Flash alert: blinks the camera torch through CameraManager at 400 ms, five on/off flips or, while
 * a call rings, until stop(); the blink ends with the torch off.
 */
public final class FlashController implements Runnable {
    public static FlashController instance;
    public final CameraManager cameraManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int flips;
    public boolean ringing;

    public FlashController(Context context) {
        this.cameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
    }

    public void start() {
        handler.removeCallbacks(this);
        flips = 10;
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
        ringing = false;
        flips = 0;
        run();
    }

    @Override
    public void run() {
        try {
            String[] ids = cameraManager.getCameraIdList();
            if (ids.length > 0) {
                cameraManager.setTorchMode(ids[0], flips % 2 != 0);
            }
        } catch (Exception e) {
            return;
        }
        if (--flips >= 0 || ringing) {
            handler.postDelayed(this, 400L);
        }
    }
}
