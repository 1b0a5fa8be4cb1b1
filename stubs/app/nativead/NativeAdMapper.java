// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.nativead;

import android.os.Bundle;
import app.ads.ImageData;
import app.sync.LockedValue;
import java.util.List;

/** Plain holder of the fields its callers read. */
public class NativeAdMapper {
    public String headline;

    public List<ImageData> images;

    public String body;

    public String callToAction;

    public String advertiser;

    public Bundle extras;

    public String store;

    public String price;

    public LockedValue responseInfoHolder;

    public ImageData icon;

    public Double starRating;

    public boolean overrideImpressionRecording;

    public boolean overrideClickHandling;

    public Object extraContent;
}
