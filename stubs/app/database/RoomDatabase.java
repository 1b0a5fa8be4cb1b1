// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.database;

/** Placeholder with only the members its callers use. */
public class RoomDatabase {
    public void b() {
    }

    public void c() {
    }

    public void n() {
    }

    public void j() {
    }
}
