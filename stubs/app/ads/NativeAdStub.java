// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.Bundle;
import app.client.ResponseDetails;
import app.dynamic.ObjectHandle;
import java.util.List;

/** Placeholder with only the members its callers use. */
public class NativeAdStub {
    /**
     * Each getter here returns null, zero or false, and the void methods do nothing, whereas the
     * SDK class reports the loaded ad's assets and acts on these calls.
     */
    public String getHeadline() {
        return null;
    }

    public List getImages() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public ImageHandle getLogo() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public Bundle getExtras() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public ResponseDetails getResponseInfo() {
        return null;
    }

    public ImageRef getIcon() {
        return null;
    }

    public double getStarRating() {
        return 0;
    }

    public void recordImpression() {
    }

    public boolean getOverrideImpressionRecording() {
        return false;
    }

    public boolean getOverrideClickHandling() {
        return false;
    }

    public ObjectHandle getMediaView() {
        return null;
    }

    public ObjectHandle getOverlay() {
        return null;
    }

    public ObjectHandle getExtraContent() {
        return null;
    }

    public void handleClick(ObjectHandle p0) {
    }

    public float getAspectRatio() {
        return 0;
    }

    public float getDuration() {
        return 0;
    }

    public float getCurrentTime() {
        return 0;
    }

    public void untrackView(ObjectHandle p0) {
    }

    public void trackViews(ObjectHandle p0, ObjectHandle p1, ObjectHandle p2) {
    }
}
