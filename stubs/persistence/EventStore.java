// Stand-in for datatransport's SQLiteEventStore, named persistence.EventStore by the code: an in-memory SQLite
// database with the store's tables, its clock and retention setting, and the queries the code calls.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EventStore implements ReadableStore, WritableStore {
    public final Clock clock = new Clock();
    public final Config config;
    private SQLiteDatabase database;

    public EventStore(long retentionMillis) {
        this.config = new Config(retentionMillis);
    }

    /** The wall clock the store stamps and ages events by. */
    public static final class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }

    /** EventStoreConfig: how long events are kept. */
    public static final class Config {
        public final long retentionMillis;

        public Config(long retentionMillis) {
            this.retentionMillis = retentionMillis;
        }
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER, uptime_ms INTEGER, payload BLOB)");
            database.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
            database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
            database.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {clock.now()});
        }
        return database;
    }

    /** Adds count to the dropped events of the source for the reason. */
    public void recordDropped(long count, metrics.DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[] {logSource, Integer.toString(reason.number)});
        boolean present;
        try {
            present = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (present) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[] {count, logSource, reason.number});
        } else {
            db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                    new Object[] {logSource, reason.number, count});
        }
    }

    /** Runs the function over the cursor, then closes it. */
    public static Object readCursor(Cursor cursor, kotlin.jvm.functions.Function1<Cursor, Object> function) {
        try {
            return function.invoke(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The stored events, oldest first. */
    public Iterable<records.LogEventRecord> loadRecords(filters.EventFilter filter) {
        java.util.ArrayList<records.LogEventRecord> records = new java.util.ArrayList<>();
        Cursor cursor = getDatabase().rawQuery("SELECT _id, transport_name, payload FROM events ORDER BY timestamp_ms", new String[0]);
        try {
            while (cursor.moveToNext()) {
                records.add(new records.LogEventRecord(cursor.getLong(0), cursor.getString(1), cursor.getBlob(2)));
            }
        } finally {
            cursor.close();
        }
        return records;
    }
}
