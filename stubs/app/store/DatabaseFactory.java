// Stand-in for an SQLite open-helper factory (the name app.store.DatabaseFactory): open(":memory:") hands on to
// android.database.sqlite for an in-memory database.
package app.store;

public class DatabaseFactory {
    public android.database.sqlite.SQLiteDatabase open(String name) {
        if (":memory:".equals(name)) {
            return android.database.sqlite.SQLiteDatabase.create(null);
        }
        return android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(name, null);
    }
}
