/*
 * Wraps one of several unrelated objects in a single class and picks its role from the integer
 * kind set by each constructor, storing the pieces in the generic holder and source fields.
 * Depending on the role it reads and writes a private SharedPreferences file, runs Room queries
 * and inserts, holds a cross-process file lock, builds requests, lays out a bottom sheet on window
 * insets, or hands out byte arrays. Each method casts holder or source to the type its role
 * expects, so calling a method on an instance built for another role fails with a
 * ClassCastException. The kind value also decides how equals, hashCode and toString behave.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import app.api.ApiClient;
import app.database.EntityInsertionAdapter;
import app.database.RoomDatabase;
import app.database.SheetHolder;
import app.database.SqlStatement;
import app.device.DeviceInfo;
import app.graphics.Insets;
import app.layout.InitialPadding;
import app.measurement2.JsValue;
import app.measurement2.RequestBuilderFactory;
import app.pool.ByteArrayPool;
import app.sql.DbUtil;
import app.task.ApiTask;
import app.ui.LayoutHelper;
import app.util.Preconditions;
import app.view.OnApplyWindowInsetsListener;
import app.view.WindowInsetsCompat;

import com.dalvodex.flash.callerscreen.caller.R;
import sheets.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PrefsStore implements RequestBuilderFactory, OnApplyWindowInsetsListener {
    // Selects which role this instance plays; holder and source are interpreted accordingly.
    public int kind;
    public Object holder;
    public Object source;

    /**
     * Only kind 9 gets a fresh HashMap in source; every other kind leaves both holder and source
     * null.
     */
    public PrefsStore(int kind, int unused) {
        this.kind = kind;
        if (kind != 9) {
            return;
        }
        this.source = new HashMap<>();
    }

    /**
     * For any kind other than 17, source is the private "app.VideoStatusPref" preferences and
     * holder is its editor, which the put methods write through. Kind 17 keeps only the context.
     */
    public PrefsStore(Context context, int kind) {
        this.kind = kind;
        if (kind != 17) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE);
            this.source = sharedPreferences;
            this.holder = sharedPreferences.edit();
            return;
        }
        this.holder = context;
        this.source = null;
    }

    public PrefsStore(TextView textView) {
        this.kind = 1;
        Objects.requireNonNull(textView);
        this.holder = textView;
    }

    public PrefsStore(WorkDatabase workDatabase) {
        this.kind = 0;
        this.holder = workDatabase;
        // The ActivityHost receives this instance, so it can call back into the same wrapper that
        // owns the database.
        this.source = new ActivityHost(this, workDatabase, 1);
    }

    public PrefsStore(ApiClient apiClient, ApiTask apiTask) {
        this.kind = 4;
        this.source = apiClient;
        this.holder = apiTask;
    }

    /**
     * Kind 13: source is the object named by toString, and holder collects the entries that
     * addEntry appends.
     */
    public PrefsStore(Object obj) {
        this.kind = 13;
        Preconditions.t(obj);
        this.source = obj;
        this.holder = new ArrayList();
    }

    /**
     * General constructor used by lockFile (kind 19) and the String/Map constructor (kind 11); the
     * caller decides what holder and source mean.
     */
    public PrefsStore(Object obj, int kind, Object other) {
        this.kind = kind;
        this.holder = obj;
        this.source = other;
    }

    public PrefsStore(String name, Map map) {
        this(name, 11, map);
    }

    // Acquires an exclusive file lock shared across processes; returns null if that fails.
    public static PrefsStore lockFile(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            // The lock file sits in the app's files directory, so every process of the app locks
            // the same path; lock() blocks until the exclusive lock is granted.
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            fileLock = fileChannel.lock();
            // Kind 19 keeps the channel in holder and the lock in source, the layout unlock relies
            // on.
            return new PrefsStore(fileChannel, 19, fileLock);
        } catch (IOException | Error | OverlappingFileLockException error) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
            // The lock is released before its channel is closed, and each cleanup failure is
            // ignored so the other step still runs.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused) {
                }
            }
            return null;
        }
    }

    /**
     * Asks which package owns a known string resource; if the lookup throws NotFoundException, the
     * context's own package name is used.
     */
    public static String getResourcePackageName2(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }

    @Override
    public MenuBuilderHost newRequest(JsValue jsValue) {
        // Needs holder to be a MenuBuilderHost and source the String passed to y along with the JS
        // value on each new request.
        MenuBuilderHost request = ((MenuBuilderHost) this.holder).u();
        request.y((String) this.source, jsValue);
        return request;
    }

    public void addEntry(Object obj, String str) {
        // Builds the entry from the key, "=" and the value's string form; toString for kind 13
        // later joins these entries with commas.
        String entry = DeviceInfo.f(str, "=", String.valueOf(obj));
        ((List) this.holder).add(entry);
    }

    public Boolean getBoolean2(String key, boolean defaultValue) {
        return ((SharedPreferences) this.source).getBoolean(key, defaultValue);
    }

    /**
     * Returns null both when no row matches the key and when the matching row's long_value is
     * NULL.
     */
    public Long getLong(String str) {
        Long value;
        SqlStatement statement = SqlStatement.d(1, "SELECT long_value FROM Preference where `key`=?");
        statement.c(1, str);
        ((RoomDatabase) this.holder).b();
        Cursor cursor = DbUtil.n((RoomDatabase) this.holder, statement, false);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = Long.valueOf(cursor.getLong(0));
                    return value;
                }
            }
            value = null;
            return value;
        } finally {
            // The cursor is closed and the statement released in finally, so an exception while
            // reading does not leak them.
            cursor.close();
            statement.e();
        }
    }

    public String getString2(String key) {
        return ((SharedPreferences) this.source).getString(key, null);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kind for this path holds a SheetHolder in holder and the view's original padding in
        // source, so new padding is always the original plus the inset, never added to padding
        // already applied.
        SheetHolder sheetHolder = (SheetHolder) this.holder;
        InitialPadding initialPadding = (InitialPadding) this.source;
        int startPadding = initialPadding.a;
        int endPadding = initialPadding.c;
        int bottomPadding = initialPadding.d;
        Objects.requireNonNull(sheetHolder);
        Insets insets = windowInsetsCompat.a(7);
        Insets gestureInsets = windowInsetsCompat.a(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetHolder.b;
        bottomSheetBehavior.w = insets.b;
        // Start and end padding swap sides in right-to-left layouts: with start 16, end 8 and a
        // left inset of 24, RTL gives paddingLeft 8 + 24 = 32.
        boolean isRtl = LayoutHelper.q(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.o) {
            // The bottom inset is also stored on the behavior before padding is recomputed from
            // it.
            int insetBottom = windowInsetsCompat.b();
            bottomSheetBehavior.v = insetBottom;
            paddingBottom = insetBottom + bottomPadding;
        }
        if (bottomSheetBehavior.p) {
            paddingLeft = (isRtl ? endPadding : startPadding) + insets.a;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (isRtl ? startPadding : endPadding) + insets.c;
        }
        // The view must use MarginLayoutParams or this cast fails.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != insets.a) {
            marginLayoutParams.leftMargin = insets.a;
            changed = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != insets.c) {
            marginLayoutParams.rightMargin = insets.c;
            changed = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != insets.b) {
            marginLayoutParams.topMargin = insets.b;
            changed = true;
        }
        // setLayoutParams triggers a new layout pass, so it runs only when a margin actually
        // changed.
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is left as it is; only left, right and bottom are rewritten.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (sheetHolder.a) {
            bottomSheetBehavior.m = gestureInsets.d;
        }
        // The behavior's R is called only when one of these two settings made it take on new inset
        // values.
        if (bottomSheetBehavior.o || sheetHolder.a) {
            bottomSheetBehavior.R();
        }
        // Returns the insets unchanged, so they are not consumed and still reach child views.
        return windowInsetsCompat;
    }

    public String getStringOr(String key, String defaultValue) {
        return ((SharedPreferences) this.source).getString(key, defaultValue);
    }

    /**
     * j runs in finally, so the step opened by c is always closed even if the insert u throws; n
     * is reached only when the insert succeeds.
     */
    public void saveItem(Item item) {
        ((RoomDatabase) this.holder).b();
        ((RoomDatabase) this.holder).c();
        try {
            ((EntityInsertionAdapter) this.source).u(item);
            ((RoomDatabase) this.holder).n();
        } finally {
            ((RoomDatabase) this.holder).j();
        }
    }

    public byte[] allocateBytes(int size) {
        Object obj = this.source;
        // Without a pool every call allocates a new array; with one, the pool supplies an array
        // for the requested size.
        return obj == null ? new byte[size] : (byte[]) ((ByteArrayPool) obj).d(size, byte[].class);
    }

    /**
     * Only valid on a kind 19 instance from lockFile; a failure while releasing is logged and
     * swallowed.
     */
    public void unlock() {
        try {
            ((FileLock) this.source).release();
            ((FileChannel) this.holder).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public void putBoolean2(String key, Boolean value) {
        ((SharedPreferences.Editor) this.holder).putBoolean(key, value.booleanValue());
        ((SharedPreferences.Editor) this.holder).commit();
    }

    public void putInt2(String key, Integer value) {
        ((SharedPreferences.Editor) this.holder).putInt(key, value.intValue());
        ((SharedPreferences.Editor) this.holder).commit();
    }

    public void setPopupPosition(String position) {
        ((SharedPreferences.Editor) this.holder).putString("popup_position", position).apply();
    }

    public void setSlideToActButton(int value) {
        ((SharedPreferences.Editor) this.holder).putInt("slidetoactButton", value);
        ((SharedPreferences.Editor) this.holder).commit();
    }

    public void putString2(String key, String value) {
        ((SharedPreferences.Editor) this.holder).putString(key, value);
        ((SharedPreferences.Editor) this.holder).commit();
    }

    @Override
    public boolean equals(Object obj) {
        // Only kind 3 compares by content: two kind 3 instances are equal when both holder and
        // source match, null matching null; other kinds compare by identity.
        switch (this.kind) {
            case 3:
                if (obj instanceof PrefsStore) {
                    PrefsStore other = (PrefsStore) obj;
                    return other.kind == 3 && Objects.equals(other.holder, this.holder) && Objects.equals(other.source, this.source);
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 3:
                Object obj = this.holder;
                int sourceHash = 0;
                // Null parts count as 0, so a pair with both parts null hashes to 0, and equal
                // pairs always give the same XOR.
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object sourceValue = this.source;
                if (sourceValue != null) {
                    sourceHash = sourceValue.hashCode();
                }
                return hashCode ^ sourceHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        String str;
        switch (this.kind) {
            case 3:
                str = "Pair{" + this.holder + " " + this.source + "}";
                break;
            case 13:
                // Gives the source's simple class name followed by the entries in braces, for
                // example Foo{a=1, b=2}; an empty list gives Foo{}.
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.source.getClass().getSimpleName());
                builder.append('{');
                int size = ((List) this.holder).size();
                int index = 0;
                while (true) {
                    if (index >= size) {
                        break;
                    }
                    builder.append((String) ((List) this.holder).get(index));
                    // The separator is skipped after the last entry so the output has no trailing
                    // comma.
                    if (index < size - 1) {
                        builder.append(", ");
                    }
                    index++;
                }
                builder.append('}');
                str = builder.toString();
                break;
            default:
                str = super.toString();
                break;
        }
        return str;
    }
}
