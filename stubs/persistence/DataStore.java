// Stand-in for Room's RoomDatabase (WorkManager's WorkDatabase), named persistence.DataStore by the code: holds the
// android SQLiteDatabase and hands it out as one connection (g5.a_2).
package persistence;

public class DataStore {
    public final g5.a_2 connection;

    public DataStore(android.database.sqlite.SQLiteDatabase database) {
        this.connection = new g5.a_2(database);
    }
}
