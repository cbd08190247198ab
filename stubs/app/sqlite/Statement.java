// Stand-in for AndroidX SQLite's SQLiteStatement, named app.sqlite.Statement by the code: a query stepped row by row
// over the platform's SQLiteDatabase (arguments are bound before the first step).
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

public class Statement implements AutoCloseable {
    private final SQLiteDatabase database;
    private final String sql;
    private final List<String> arguments = new ArrayList<>();
    private Cursor cursor;

    Statement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /** bindLong: the value first, then its 1-based index. */
    public void bindLong(long value, int index) {
        while (arguments.size() < index) {
            arguments.add(null);
        }
        arguments.set(index - 1, Long.toString(value));
    }

    /** Moves to the next row; false when there is none. */
    public boolean step() {
        if (cursor == null) {
            cursor = database.rawQuery(sql, arguments.toArray(new String[0]));
        }
        return cursor.moveToNext();
    }

    /** Goes back to before the first row. */
    public void reset() {
        if (cursor != null) {
            cursor.moveToPosition(-1);
        }
    }

    public int getColumnIndex(String name) {
        if (cursor == null) {
            cursor = database.rawQuery(sql, arguments.toArray(new String[0]));
        }
        return cursor.getColumnIndex(name);
    }

    public String getText(int column) {
        return cursor.getString(column);
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    public byte[] getBlob(int column) {
        return cursor.getBlob(column);
    }

    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
