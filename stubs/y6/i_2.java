// Stand-in for datatransport's SQLiteEventStore (the name y6.i_2): a() is its database, s(section) runs a critical
// section in one transaction (it is the SynchronizationGuard too), cleanUp() drops events older than a week.
package y6;

public class i_2 implements d_2, z6.c_2 {
    private final android.database.sqlite.SQLiteOpenHelper helper;

    public i_2(android.database.sqlite.SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public android.database.sqlite.SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    /** SynchronizationGuard.runCriticalSection: the section runs in one transaction; a database that cannot be opened is a SynchronizationException. */
    public Object s(z6.b_2 section) {
        android.database.sqlite.SQLiteDatabase db;
        try {
            db = a();
        } catch (android.database.sqlite.SQLiteException e) {
            throw new z6.a_2("Timed out while trying to open db.", e);
        }
        db.beginTransaction();
        try {
            Object result = section.a();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** EventStore.cleanUp: deletes the events stored more than a week ago and returns how many went. */
    public int cleanUp() {
        long cutoff = System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000;
        return a().delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
