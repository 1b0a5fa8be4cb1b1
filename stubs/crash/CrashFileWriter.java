// Stands for Firebase Crashlytics' FileStore under a renamed name.
package crash;

/** Where crash marker files go. */
public final class CrashFileWriter {
    public Object directory;
}
