// Stand-in for AndroidX SQLite's SQLiteConnection, named sqlite.Connection by the code (see app.sqlite.Connection).
package sqlite;

public class Connection extends app.sqlite.Connection {
    public Connection(android.database.sqlite.SQLiteDatabase database) {
        super(database);
    }
}
