// Stand-in for AndroidX SQLite's SQLite.execSQL(connection, sql), named work.SqlExec by the code.
package work;

public final class SqlExec {
    private SqlExec() {
    }

    public static void execute(Object connection, String sql) {
        if (connection instanceof app.sqlite.Connection) {
            ((app.sqlite.Connection) connection).database.execSQL(sql);
        }
    }
}
