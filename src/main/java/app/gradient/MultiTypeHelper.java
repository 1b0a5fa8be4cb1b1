/*
 * Puts many unrelated helpers into one class. Each constructor fixes kind and fills primary and
 * secondary with the objects its role needs, and each method casts those two slots back to that
 * role's types. The roles include gradient color stops with offsets, a bitmap store keyed by size
 * and config, inset merging across a ViewPager's children, closed caption track setup, encoder
 * wrapping and expression evaluation over ordered maps. Calling a method on an instance built by a
 * different constructor fails on a cast or on a null slot.
 */
package app.gradient;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.measurement2.Evaluator;
import app.measurement2.EvaluatorArgs;
import app.measurement2.JsValue;
import app.measurement2.NumberResult;
import app.measurement2.NumberUtils;
import app.measurement2.ScopeFrame;

import app.storage.ExpressionParser;

import audio.PlayerRunnable;

import bitmaps.BitmapKey;
import bitmaps.BitmapKeyPool;
import bitmaps.BitmapKeyProvider;
import bitmaps.BitmapPool;

import com.dalvodex.flash.callerscreen.caller.R;

import common.CaptionSource;
import common.Preconditions;

import config.ConfigSource;

import crash.CrashFileWriter;

import encoders.BitmapDrawableEncoder;

import encoding.BitmapEncoder;
import encoding.EncodeOptions;

import expressions.ExpressionContext;

import extractor.ExtractorOutput;
import extractor.TrackOutput;

import grouping.EventInterceptor;

import imaging.BitmapSizer;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import load.DrawableResult;

import logging.Logger2;

import observers.ObserverRunnable;

import player.AudioSink;
import player.FormatBuilder;
import player.FormatWrapper;

import remote.RemoteCallback;

import settings.ConfigObserver;

import sync.EventLock;

import threads.MainThreadHolder;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTypeHelper implements BitmapEncoder, OnApplyWindowInsetsListener, BitmapKeyProvider {

    /**
     * Set by every constructor; toString is the only method that reads it.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Two stops at offsets 0 and 1, used when a <gradient> tag has no items and no centerColor.
     */
    public MultiTypeHelper(int color, int endColor) {
        kind = 0;
        primary = new int[]{color, endColor};
        secondary = new float[]{0, 1};
    }

    /**
     * The center color sits halfway, at offset 0.5.
     */
    public MultiTypeHelper(int startColor, int centerColor, int endColor) {
        kind = 0;
        primary = new int[]{startColor, centerColor, endColor};
        secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Copies the lists into primitive arrays, which the Shader constructors require. The offset
     * list must be at least as long as the color list, or get throws.
     */
    public MultiTypeHelper(final ArrayList<Integer> iterColorList, ArrayList<Float> iterOffsetList) {
        kind = 0;
        final int N = iterColorList.size();
        int[] colors = new int[N];
        float[] offsets = new float[N];
        for (int inxN = 0; inxN < N; inxN++) {
            colors[inxN] = iterColorList.get(inxN);
            offsets[inxN] = iterOffsetList.get(inxN);
        }
        this.primary = colors;
        this.secondary = offsets;
    }


    /**
     * Kind 10 leaves both slots null, 11 creates the two ordered maps applyExpressions iterates,
     * and 13 creates two Rects. Every other kind creates the key pool and the bitmap store used by
     * putBitmap and getBitmap2.
     */
    public MultiTypeHelper(int kind, Object primary) {
        this.kind = kind;
        switch (kind) {
            case 10:
                break;
            case 11:
                this.primary = new TreeMap<>();
                this.secondary = new TreeMap<>();
                break;
            case 13:
                this.primary = new Rect();
                this.secondary = new Rect();
                break;
            default:
                this.primary = new BitmapKeyPool(0);
                this.secondary = new EventInterceptor(4);
                break;
        }
    }

    /**
     * Stores exactly the kind and objects it is given, for example a marker name with a
     * CrashFileWriter, as writeMarkerFile expects, or a BitmapPool with an inner encoder, as
     * encodeToFile expects.
     */
    public MultiTypeHelper(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }


    /**
     * For example, 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
     */
    public static String createKey(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    /**----BitmapKeyProvider----------------------------------------------------------------------*/
    @Override
    public final String keyOf(Bitmap bitmap) {
        return createKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final String keyFor(int width, int height, Bitmap.Config config) {
        return createKey(width, height, config);
    }

    @Override
    public final int sizeOf(Bitmap bitmap) {
        return BitmapSizer.getAllocationSize(bitmap);
    }

    @Override
    public final void putBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();

        // A key taken from the pool is overwritten with this bitmap's width, height and config and
        // then used to file the bitmap in the store.
        BitmapKey key = (BitmapKey) ((BitmapKeyPool) primary).get();
        key.width = width;
        key.height = height;
        key.config = config;
        ((EventInterceptor) secondary).put(key, bitmap);
    }

    @Override
    public final Bitmap getBitmap2(int width, int height, Bitmap.Config config) {
        // The lookup key is filled the same way putBitmap fills its key, so a request is keyed
        // just as a stored bitmap with those three values was.
        BitmapKey key = (BitmapKey) ((BitmapKeyPool) primary).get();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((EventInterceptor) secondary).get(key);
    }

    @Override
    public final Bitmap removeLast() {
        // Which bitmap comes out is decided by the store's removeLast.
        return (Bitmap) ((EventInterceptor) secondary).removeLast();
    }
    /**----END BitmapKeyProvider------------------------------------------------------------------*/


    @Override
    public final String toString() {
        switch (kind) {
            // Kind 3 goes through the default branch of the (int, Object) constructor, so
            // secondary is its EventInterceptor. Kind 9 returns the fetched remote name, which may
            // be null.
            case 3: return "AttributeStrategy:\n  " + (EventInterceptor) secondary;
            case 9: return (String) primary;
            default: return super.toString();
        }
    }


    /**
     * The key can be set once; a second call throws and names both keys. Passing null leaves the
     * slot empty, so a key can still be set afterwards.
     */
    public final void setGeneratedKey(Long key) throws SQLException {
        if (secondary != null) {
            throw new SQLException("generated key has already been set to " + secondary +
                    ", trying now to set to " + key);
        }
        this.secondary = key;
    }


    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The view applies the insets to itself first; if that consumes them, the children are not
        // visited.
        final WindowInsetsCompat innerInsets = ViewCompat.onApplyWindowInsets(view, insets);
        if (innerInsets.isConsumed()) {
            return innerInsets;
        }

        // The Rect made in the ViewPager constructor is reused on every pass.
        final Rect res = (Rect) primary;
        res.left = innerInsets.getSystemWindowInsetLeft();
        res.top = innerInsets.getSystemWindowInsetTop();
        res.right = innerInsets.getSystemWindowInsetRight();
        res.bottom = innerInsets.getSystemWindowInsetBottom();

        final int childCount = ((ViewPager) secondary).getChildCount();
        // Each child receives innerInsets itself, not what a sibling returned. Each side keeps the
        // minimum of the pager's own value and every child's result; for example, a top of 48 with
        // children returning 48 and 0 becomes 0.
        for (int i = 0; i < childCount; i++) {
            final WindowInsetsCompat childInsets =
                    ViewCompat.dispatchApplyWindowInsets(((ViewPager) secondary).getChildAt(i), innerInsets);
            res.left = Math.min(childInsets.getSystemWindowInsetLeft(), res.left);
            res.top = Math.min(childInsets.getSystemWindowInsetTop(), res.top);
            res.right = Math.min(childInsets.getSystemWindowInsetRight(), res.right);
            res.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), res.bottom);
        }
        // The parent sees the smallest remainder on each side.
        return innerInsets.replaceSystemWindowInsets(res.left, res.top, res.right, res.bottom);
    }

    public MultiTypeHelper(Handler handler, AudioSink audioSink) {
        this.kind = 7;
        this.primary = handler;
        this.secondary = audioSink;
    }

    /**
     * There is one output slot per format, filled later by initClosedCaptions.
     */
    public MultiTypeHelper(List<FormatWrapper> closedCaptionFormats) {
        this.kind = 8;
        this.primary = closedCaptionFormats;
        this.secondary = new TrackOutput[closedCaptionFormats.size()];
    }

    /**
     * The name is fetched once, at construction. A RemoteException is logged and leaves the name
     * null, which toString then returns.
     */
    public MultiTypeHelper(RemoteCallback remoteCallback) {
        this.kind = 9;
        this.secondary = remoteCallback;
        String name;
        try {
            name = remoteCallback.fetchName();
        } catch (RemoteException e) {
            Logger2.logError("", e);
            name = null;
        }
        this.primary = name;
    }

    public MultiTypeHelper(MainThreadHolder mainThreadHolder) {
        this.kind = 14;
        // The handler is bound to the main looper, so anything posted to it runs on the main
        // thread.
        this.secondary = new Handler(Looper.getMainLooper());
        this.primary = mainThreadHolder;
    }

    public MultiTypeHelper(String animationName) {
        this.kind = 17;
        this.primary = animationName;
    }

    /**
     * The observer is built around this instance, and the AtomicReference starts out empty.
     */
    public MultiTypeHelper(ConfigSource notifyingKeyValuePersistence) {
        this.kind = 16;
        this.primary = notifyingKeyValuePersistence;
        this.secondary = new AtomicReference<>();
        final ObserverRunnable clientSettingsObserver = new ObserverRunnable(3, this);
        ((ConfigObserver) notifyingKeyValuePersistence).register(clientSettingsObserver);
    }

    /**
     * Creates an empty file, named by primary, inside the writer's directory. An existing file is
     * left as it is, and an IOException is logged instead of thrown.
     */
    public final void writeMarkerFile() {
        try {
            CrashFileWriter writer = (CrashFileWriter) secondary;
            String markerName = (String) primary;
            new File((File) writer.directory, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (String) primary, e);
        }
    }

    @Override
    public final boolean encodeToFile(Object data, File file, EncodeOptions options) {
        BitmapPool bitmapPool = (BitmapPool) primary;
        DrawableResult drawableResult = (DrawableResult) data;
        // The result is expected to hold a BitmapDrawable. Its bitmap is wrapped together with the
        // pool before being handed to the inner encoder.
        final Bitmap bitmap = ((BitmapDrawable) drawableResult.get()).getBitmap();
        return ((BitmapEncoder) secondary).encodeToFile(new BitmapDrawableEncoder(bitmap, bitmapPool), file, options);
    }

    @Override
    public final int indexOf(EncodeOptions options) {
        BitmapEncoder encoder = (BitmapEncoder) secondary;
        return encoder.indexOf(options);
    }

    public MultiTypeHelper(ViewPager viewPager) {
        this.kind = 1;
        secondary = viewPager;
        primary = new Rect();
    }

    public MultiTypeHelper(Context context) {
        this.kind = 5;
        // The preferences file is named after the app_name string and opened in private mode. One
        // editor is created here and kept in secondary.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context
                .getString(R.string.app_name), Context.MODE_PRIVATE);
        primary = sharedPreferences;
        secondary = sharedPreferences.edit();
    }

    /**
     * Must run after the List constructor has sized the output array. Formats are handled in list
     * order.
     */
    public final void initClosedCaptions(ExtractorOutput extractorOutput, CaptionSource captionSource) {
        for (int i = 0; i < ((TrackOutput[]) secondary).length; i++) {
            captionSource.begin();
            captionSource.next();
            // The source is advanced with begin and next before trackId is read, so each format
            // gets the id the source holds at that moment.
            TrackOutput output = extractorOutput.track(captionSource.trackId, 3);
            FormatWrapper format = ((List<FormatWrapper>) primary).get(i);
            String mimeType = format.sampleMimeType;
            // Only the CEA-608 and CEA-708 MIME types pass; any other type, including null, fails
            // the check.
            boolean isCea608Mime = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            String valueOf = String.valueOf(mimeType);
            Preconditions.checkArgumentWithMessage(valueOf.length() != 0 ? "Invalid closed caption mime type provided: ".concat(valueOf)
                    : new String("Invalid closed caption mime type provided: "), isCea608Mime);
            String id = format.id;
            // A format without an id takes the source's language after one more advance.
            if (id == null) {
                captionSource.next();
                id = captionSource.language;
            }
            // Only the fields set here are carried from the original format into the new one.
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.roleFlags = format.roleFlags;
            output.format(new FormatWrapper(builder));
            ((TrackOutput[]) secondary)[i] = output;
        }
    }

    public final void postEvent(final EventLock eventConditionVariable) {
        synchronized (eventConditionVariable){}
        // With a null handler nothing is posted.
        if (((Handler) primary) != null) {
            ((Handler) primary).post(new PlayerRunnable(this, eventConditionVariable, 0));
        }
    }

    /**
     * TreeMap iteration runs the state evaluators in ascending key order, each against a clone of
     * the scope taken just before it runs. A result that is not a number counts as -1. A result of
     * 2 or -1 puts the clone back, discarding that evaluator's scope changes.
     */
    public final void applyExpressions(final ExpressionParser lifeCycleClient, ExpressionContext lifeCycleRequest) {
        EvaluatorArgs context = new EvaluatorArgs(lifeCycleRequest);
        for (Integer stateKey : ((TreeMap<Integer, Evaluator>)primary).keySet()) {
            ScopeFrame initialState = (ScopeFrame) ((ScopeFrame) lifeCycleRequest.scope).clone();
            JsValue state = ((TreeMap<Integer, Evaluator>)primary).get(stateKey).evaluate(lifeCycleClient, Collections.singletonList(context));
            int intState;
            if (state instanceof NumberResult) { intState = NumberUtils.toInt(state.numberValue()); }
            else { intState = -1; }
            if (intState == 2 || intState == -1) { lifeCycleRequest.scope = initialState; }//roll back to initialState
        }
        // The stop-condition evaluators run after all the state evaluators, in ascending key
        // order, with the same arguments.
        for (Integer stopCondition : ((TreeMap<Integer, Evaluator>)secondary).keySet()) {
            JsValue result = ((TreeMap<Integer, Evaluator>)secondary).get(stopCondition).evaluate(lifeCycleClient, Collections.singletonList(context));
            if (result instanceof NumberResult) {
                NumberUtils.toInt(result.numberValue());
            }
        }
    }
}
