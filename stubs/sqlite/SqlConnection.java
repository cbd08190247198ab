// Stand-in for AndroidX SQLite's SQLiteConnection, named sqlite.SqlConnection by the code.
package sqlite;

public interface SqlConnection extends AutoCloseable {
}
