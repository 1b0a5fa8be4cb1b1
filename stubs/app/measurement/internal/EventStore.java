// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The local store of the upload side: a SQLite database with the trigger URIs. */
public class EventStore extends android.database.sqlite.SQLiteOpenHelper {
    public final AppManager manager;

    public EventStore(AppManager manager) {
        super(manager.runtime.context, "google_app_measurement.db", null, 1);
        this.manager = manager;
    }

    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void init() {
        manager.uploadInitCount++;
    }

    public void beginWork() {
    }

    public void checkThread() {
        manager.getExecutor().checkThread();
    }

    public void beginTransaction() {
    }

    public boolean isStorageAvailable() {
        return manager.runtime.context.getDatabasePath("google_app_measurement.db").getParentFile() != null;
    }

    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public time.Clock getClock() {
        return manager.getClock();
    }

    public LogBuilder getLogger() {
        return manager.getLogger();
    }

    public Object owner;

    /** The batches queued for upload; nothing is queued on this device. */
    public java.util.List<QueuedBatch> getQueuedBatches(String appId, BatchDeliveryCallback request, Integer max) {
        return new java.util.ArrayList<>();
    }

    public void checkOnWorkerThread() {
        checkThread();
    }

    public void checkDatabaseReady() {
        manager.ensureStarted();
    }

    public LogBuilder logger() {
        return getLogger();
    }

    public ProtoSerializer protoSerializer() {
        return manager.serializer;
    }

    public LogBuilder logFormatter() {
        return getLogger();
    }

    public ServiceConfig config() {
        return manager.config;
    }

    public time.Clock clock() {
        return getClock();
    }

    /** The first column of the first row, or the default when there is none. */
    public long queryLong(String sql, String[] args, long defaultValue) {
        try (android.database.Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        }
    }

    /** Queues a backfill of the default parameters onto the app's events since a time. */
    public void queueBackfill(String appId, Long since, Object origin, android.os.Bundle params) {
        logger().verbose.logArgs(appId, since, "Queued default params backfill, appId, since");
    }

    public void checkInitialized() {
        manager.ensureStarted();
    }

    public QueuedBatch createQueuedBatch(String appId, long rowId, byte[] batch, String uploadUri, String headers, int type,
                                         int retryCount, long created, long associatedRowId) {
        QueuedBatch queued = new QueuedBatch();
        queued.batchId = rowId;
        queued.uploadUri = uploadUri;
        queued.target = uploadUri;
        queued.kind = type;
        queued.time = created;
        return queued;
    }

    public LogBuilder log() {
        return getLogger();
    }

    public void deleteBatch(long rowId) {
        getDatabase().delete("upload_queue", "rowid=?", new String[]{String.valueOf(rowId)});
    }

    public void incrementRetryCount(long rowId) {
        getDatabase().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[]{rowId});
    }
}
