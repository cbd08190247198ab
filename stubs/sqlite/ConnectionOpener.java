// Stand-in for AndroidX SQLite's SQLiteDriver (open(fileName)), named sqlite.ConnectionOpener by the code.
package sqlite;

public interface ConnectionOpener {
    SqlConnection open(String fileName);
}
