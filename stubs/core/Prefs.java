// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package core;

/** Placeholder with only the members its callers use. */
public class Prefs {
    public Object getBoolean(String p0, Object p1) { return null;
    }

    public Object getString(String p0, Object p1) { return null;
    }

    public Object getInt(String p0, Object p1) { return null;
    }

    public Object getLong(String p0, Object p1) { return null;
    }

    public Object getStringSet(String p0, Object p1) { return null;
    }
}
