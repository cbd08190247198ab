// Stand-in for AndroidX SQLite's SQLiteConnection, named app.sqlite.Connection by the code: a connection over the
// platform's SQLiteDatabase.
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

public class Connection implements AutoCloseable {
    public final SQLiteDatabase database;

    public Connection(SQLiteDatabase database) {
        this.database = database;
    }

    public Statement prepare(String sql) {
        return new Statement(database, sql);
    }

    @Override
    public void close() {
        database.close();
    }
}
