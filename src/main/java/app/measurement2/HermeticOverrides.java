/*
 * Acts as the parser object for ConfigRequest and ConfigValues and holds static helpers. queryFlag
 * and queryFlagMap read from a content provider, wrapping failures in ConfigException and
 * releasing any client they acquired. getOverrides finds overrides.txt in a private app directory
 * and parses it into nested maps. The remaining methods inspect, merge or switch off the mutable
 * flag on ProtoMap and list objects.
 */
package app.measurement2;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import collection.OverrideMap;
import app.common.ArgumentCheck;
import overrides.FileOverrideSource;
import overrides.OverrideSource;
import overrides.OverrideSources;
import util.StringFormatter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HermeticOverrides implements MessageParser {
    /**
     * All three constructors ignore their argument; its type only picks an overload.
     */
    public HermeticOverrides(Object tag) {
    }

    public HermeticOverrides(ArgumentCheck tag) {
    }

    public HermeticOverrides(ParserContext tag) {
    }

    public static String queryFlag(ContentResolver resolver, String name) throws ConfigException {
        String string;
        Uri uri = FlagUris.FLAG;
        // With an unstable client, a provider that dies shows up as RemoteException instead of
        // ending this process, and that exception is rethrown below as ConfigException.
        ContentProviderClient client = resolver.acquireUnstableContentProviderClient(uri);
        if (client == null) {
            throw new ConfigException("Unable to acquire ContentProviderClient");
        }
        try {
            // The flag name is the only selection argument; only column 1 of the first row is
            // returned, and a result with no rows yields null.
            Cursor cursor = client.query(uri, null, null, new String[]{name}, null);
            try {
                if (cursor == null) {
                    throw new ConfigException("ContentProvider query returned null cursor");
                } else if (!cursor.moveToFirst()) {
                    string = null;
                } else {
                    string = cursor.getString(1);
                }
            } catch (Throwable th) {
                // On failure the cursor is closed and any close error is attached to the original
                // as suppressed before it is rethrown; the success path closes the cursor below.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            cursor.close();
            return string;
        } catch (RemoteException e) {
            throw new ConfigException(e);
        } finally {
            client.release();
        }
    }

    public static HashMap queryFlagMap(ContentResolver resolver, String[] args, HermeticOverrides arg) throws ConfigException {
        HashMap map;
        Uri uri = FlagUris.FLAG_MAP;
        ContentProviderClient client = resolver.acquireUnstableContentProviderClient(uri);
        if (client == null) {
            throw new ConfigException("Unable to acquire ContentProviderClient");
        }
        try {
            Cursor cursor = client.query(uri, null, null, args, null);
            try {
                if (cursor == null) {
                    throw new ConfigException("ContentProvider query returned null cursor");
                }
                int count = cursor.getCount();
                // A capacity equal to the row count with load factor 1.0 holds all rows without
                // rehashing.
                map = new HashMap(count, 1.0f);
                while (cursor.moveToNext()) {
                    // Column 0 is the key and column 1 the value; a repeated key keeps the later
                    // row's value.
                    map.put(cursor.getString(0), cursor.getString(1));
                }
                // If moveToNext stopped before passing the last row, the read was cut short, so
                // the partial map is discarded.
                if (!cursor.isAfterLast()) {
                    throw new ConfigException("Cursor read incomplete (ContentProvider dead?)");
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            cursor.close();
        } catch (RemoteException e) {
            throw new ConfigException(e);
        } finally {
            client.release();
        }
        return map;
    }

    public static OverrideSource getOverrides(Context arg) {
        // Disk reads and writes are allowed for this lookup; old is the policy from before both
        // calls and is restored in finally.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
        try {
            StrictMode.allowThreadDiskWrites();
            OverrideSource overrideSource = OverrideSources.NONE;
            File dir = null;
            try {
                // getDir creates the private directory when it is absent; a RuntimeException from
                // it is logged and leaves dir null, so NONE is returned.
                dir = new File(arg.getDir("phenotype_hermetic", 0), "overrides.txt");
            } catch (RuntimeException e) {
                Log.e("HermeticFileOverrides", "no data dir", e);
            }
            if (dir != null && dir.exists()) {
                overrideSource = new FileOverrideSource(dir);
            }
            if (overrideSource.isPresent()) {
                // The first source wraps the File, so get() must return it for this cast; the
                // replacement wraps the parsed map instead.
                overrideSource = new FileOverrideSource(parseOverrideFile(arg, (File) overrideSource.get()));
            }
            return overrideSource;
        } finally {
            StrictMode.setThreadPolicy(old);
        }
    }

    public static ParsedOverrides parseOverrideFile(Context context, File file) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            OverrideMap overrideMap = new OverrideMap();
            HashMap hashMap = new HashMap();
            // Each line holds three space-separated parts; the second and third are URL-encoded.
            String line = in.readLine();
            while (line != null) {
                // Limit 3 keeps any further spaces inside the third part. Example: "p a%20b c%3Dd
                // e" gives outer key p, undecoded, inner key "a b" and value "c=d e"; an empty
                // line gives one part and is logged and skipped.
                String[] split = line.split(" ", 3);
                if (split.length != 3) {
                    Log.e("HermeticFileOverrides", "Invalid: " + line);
                    line = in.readLine();
                } else {
                    String intern = new String(split[0]);
                    String intern2 = Uri.decode(new String(split[1]));
                    // Decoded values are cached by their raw text so that repeats share one
                    // String; a result is cached only when it is shorter than 1024 chars or is the
                    // very object passed in.
                    String str = (String) hashMap.get(split[2]);
                    if (str == null) {
                        String raw = new String(split[2]);
                        str = Uri.decode(raw);
                        if (str.length() < 1024 || str == raw) {
                            hashMap.put(raw, str);
                        }
                    }
                    // Lines are grouped by their first part, each group getting one inner
                    // OverrideMap that is created on first use.
                    OverrideMap overrideMap2 = (OverrideMap) overrideMap.getOrDefault(intern, null);
                    if (overrideMap2 == null) {
                        overrideMap2 = new OverrideMap();
                        overrideMap.put(intern, overrideMap2);
                    }
                    overrideMap2.put(intern2, str);
                    line = in.readLine();
                }
            }
            Log.w("HermeticFileOverrides", "Parsed " + file + " for Android package " + context.getPackageName());
            return new ParsedOverrides(overrideMap);
        } catch (IOException e) {
            // An IOException from opening or reading the file is rethrown unchecked;
            // try-with-resources closes the reader either way.
            throw new RuntimeException(e);
        }
    }

    public static ProtoMap mergeMaps(Object target, Object source) {
        ProtoMap protoMap = (ProtoMap) target;
        ProtoMap protoMap2 = (ProtoMap) source;
        // An empty source returns target unchanged. Otherwise a target whose mutable flag is off
        // is first replaced by a fresh map or a copy of it, and the source entries are added to
        // that map.
        if (!protoMap2.isEmpty()) {
            if (!protoMap.mutable) {
                if (protoMap.isEmpty()) {
                    protoMap = new ProtoMap();
                } else {
                    protoMap = new ProtoMap(protoMap);
                }
            }
            protoMap.makeImmutable();
            if (!protoMap2.isEmpty()) {
                protoMap.putAll(protoMap2);
            }
        }
        return protoMap;
    }

    /**
     * Checks value for null, then throws NoSuchMethodError in every case.
     */
    public static void fail(Object value) {
        StringFormatter.checkNotNull(value);
        throw new NoSuchMethodError();
    }

    /**
     * An empty map returns normally; a non-empty one throws NoSuchMethodError on its first entry,
     * after metadata has been null-checked.
     */
    public static void verifyEntries(Object map, Object metadata) {
        ProtoMap protoMap = (ProtoMap) map;
        StringFormatter.checkNotNull(metadata);
        if (!protoMap.isEmpty()) {
            Iterator it = protoMap.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw new NoSuchMethodError();
            }
        }
    }

    public static ProtoMap newEmptyMap() {
        AbstractMap protoMap = ProtoMap.EMPTY_MAP;
        if (protoMap.isEmpty()) {
            return new ProtoMap();
        }
        return new ProtoMap(protoMap);
    }

    public static void clearMutable(long offset, Object message) {
        // Reads the list held in message at the given field offset and clears its mutable flag.
        AbstractProtoList protoList = (AbstractProtoList) (RepeatedField) UnsafeAccess.getObject(offset, message);
        if (protoList.mutable) {
            protoList.mutable = false;
        }
    }

    public static void makeImmutable(Object map) {
        ((ProtoMap) map).mutable = false;
    }

    public static ProtoMap castToMap(Object map) {
        return (ProtoMap) map;
    }

    /**
     * Returns true when the mutable flag is false, so the result is the inverse of the flag.
     */
    public static boolean isMutable(Object map) {
        if (((ProtoMap) map).mutable) {
            return false;
        }
        return true;
    }
}
