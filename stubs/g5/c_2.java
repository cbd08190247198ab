// Stand-in for androidx.sqlite's SQLiteStatement (under the name g5.c_2): binds values, then steps through a query's
// rows or runs the statement once, on an android SQLiteDatabase.
package g5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

public class c_2 implements AutoCloseable {
    private final SQLiteDatabase database;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    public c_2(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    /** bindText(index, value) */
    public void L(int index, String value) {
        bind(index, value);
    }

    /** bindLong(index, value), value first as the code calls it */
    public void c(long value, int index) {
        bind(index, value);
    }

    /** step(): the next row of a query; a statement that returns no rows runs once and gives false */
    public boolean U() {
        if (cursor == null) {
            String head = sql.trim().toUpperCase(java.util.Locale.ROOT);
            if (!head.startsWith("SELECT") && !head.startsWith("WITH") && !head.startsWith("PRAGMA")) {
                database.execSQL(sql, args.toArray());
                return false;
            }
            String[] bound = new String[args.size()];
            for (int i = 0; i < bound.length; i++) {
                bound[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
            }
            cursor = database.rawQuery(sql, bound);
        }
        return cursor.moveToNext();
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    /** isNull(column) */
    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    /** getText(column) */
    public String m(int column) {
        return cursor.getString(column);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
