/*
 * Exposes the fields of a NativeAdMapper through NativeAdStub's getters, converting values into
 * the shapes the stub returns. Image lists and the icon are copied into fresh ImageInfo objects,
 * and a missing star rating becomes -1.0. The response info is read under its holder's lock, and
 * extra content is wrapped in an ObjectWrapper. The getters for logo, media view and overlay
 * return null, and the three float getters return 0.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import app.client.ResponseDetails;
import app.dynamic.ObjectHandle;
import app.dynamic.ObjectWrapper;
import app.nativead.NativeAdMapper;
import app.sync.LockedValue;
import app.view.ViewRegistry;
import text.StringFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NativeAdAdapter extends NativeAdStub {
    /**
     * Typed as Object but only ever set from the constructor's NativeAdMapper argument, so the
     * casts in each method hold.
     */
    public final Object target;

    public NativeAdAdapter(NativeAdMapper adapter) {
        this.target = adapter;
    }

    @Override
    public final String getHeadline() {
        return ((NativeAdMapper) this.target).headline;
    }

    @Override
    public final List getImages() {
        List<ImageData> images = ((NativeAdMapper) this.target).images;
        // A new list is built per call, and a null image list yields an empty list rather than
        // null. Each ImageData becomes a new ImageInfo carrying drawable, uri, scale, width and
        // height in that order.
        ArrayList arrayList = new ArrayList();
        if (images != null) {
            for (ImageData image : images) {
                arrayList.add(new ImageInfo(image.drawable, image.uri, image.scale, image.width, image.height));
            }
        }
        return arrayList;
    }

    @Override
    public final String getBody() {
        return ((NativeAdMapper) this.target).body;
    }

    @Override
    public final ImageHandle getLogo() {
        return null;
    }

    @Override
    public final String getCallToAction() {
        return ((NativeAdMapper) this.target).callToAction;
    }

    @Override
    public final String getAdvertiser() {
        return ((NativeAdMapper) this.target).advertiser;
    }

    @Override
    public final Bundle getExtras() {
        return ((NativeAdMapper) this.target).extras;
    }

    @Override
    public final String getStore() {
        return ((NativeAdMapper) this.target).store;
    }

    @Override
    public final String getPrice() {
        return ((NativeAdMapper) this.target).price;
    }

    @Override
    public final ResponseDetails getResponseInfo() {
        LockedValue holder = ((NativeAdMapper) this.target).responseInfoHolder;
        ResponseDetails info;
        if (holder != null) {
            // Reads the value under holder.lock, pairing with any writer that locks the same
            // object; a missing holder gives null.
            synchronized (holder.lock) {
                info = (ResponseDetails) holder.value;
            }
        } else {
            info = null;
        }
        return info;
    }

    @Override
    public final ImageRef getIcon() {
        ImageData icon = ((NativeAdMapper) this.target).icon;
        // Unlike getImages, a missing icon yields null rather than an empty value.
        if (icon != null) {
            return new ImageInfo(icon.drawable, icon.uri, icon.scale, icon.width, icon.height);
        }
        return null;
    }

    @Override
    public final double getStarRating() {
        Double value = ((NativeAdMapper) this.target).starRating;
        if (value != null) {
            return value.doubleValue();
        }
        // A null rating is reported as -1.0, so a mapper whose starRating is null returns -1.0
        // rather than 0.
        return -1.0d;
    }

    @Override
    public final void recordImpression() {
        ((NativeAdMapper) this.target).getClass();
    }

    @Override
    public final boolean getOverrideImpressionRecording() {
        return ((NativeAdMapper) this.target).overrideImpressionRecording;
    }

    @Override
    public final boolean getOverrideClickHandling() {
        return ((NativeAdMapper) this.target).overrideClickHandling;
    }

    @Override
    public final ObjectHandle getMediaView() {
        ((NativeAdMapper) this.target).getClass();
        return null;
    }

    @Override
    public final ObjectHandle getOverlay() {
        ((NativeAdMapper) this.target).getClass();
        return null;
    }

    @Override
    public final ObjectHandle getExtraContent() {
        Object obj = ((NativeAdMapper) this.target).extraContent;
        // Null stays null; any other object is wrapped fresh on each call, so two calls give
        // different wrapper instances.
        if (obj == null) {
            return null;
        }
        return new ObjectWrapper(obj);
    }

    @Override
    public final void handleClick(ObjectHandle viewObject) {
        // The handle must wrap a View, or this cast throws ClassCastException.
        View view = (View) ObjectWrapper.unwrap(viewObject);
        ((NativeAdMapper) this.target).getClass();
    }

    @Override
    public final float getAspectRatio() {
        ((NativeAdMapper) this.target).getClass();
        return 0.0F;
    }

    @Override
    public final float getDuration() {
        ((NativeAdMapper) this.target).getClass();
        return 0.0F;
    }

    @Override
    public final float getCurrentTime() {
        ((NativeAdMapper) this.target).getClass();
        return 0.0F;
    }

    @Override
    public final void untrackView(ObjectHandle viewObject) {
        View view = (View) ObjectWrapper.unwrap(viewObject);
        ((NativeAdMapper) this.target).getClass();
    }

    @Override
    public final void trackViews(ObjectHandle viewHandle, ObjectHandle assetsHandle, ObjectHandle otherAssetsHandle) {
        // Both asset handles must wrap HashMaps and the first handle a View, or these casts throw
        // ClassCastException. The view is then looked up in ViewRegistry.views.
        HashMap hashMap = (HashMap) ObjectWrapper.unwrap(assetsHandle);
        HashMap hashMap2 = (HashMap) ObjectWrapper.unwrap(otherAssetsHandle);
        View view = (View) ObjectWrapper.unwrap(viewHandle);
        ((NativeAdMapper) this.target).getClass();
        StringFormatter.format(ViewRegistry.views.get(view));
    }
}
