// Stand-in for androidx.sqlite's SQLiteConnection (under the name g5.a_2): hands on to an android SQLiteDatabase.
package g5;

import android.database.sqlite.SQLiteDatabase;

public class a_2 implements AutoCloseable {
    public final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** prepare(sql) */
    public c_2 d0(String sql) {
        return new c_2(database, sql);
    }

    @Override
    public void close() {
        database.close();
    }
}
