/*
 * Adapts an Android SQLiteProgram to the app's SqlStatement interface by forwarding each bind call
 * and close unchanged. Slot indexes are passed straight through, so they are 1-based as in
 * SQLiteProgram.
 */
package sqlite.wrapper;

import android.database.sqlite.SQLiteProgram;

import app.db.SqlStatement;

public class SqliteProgramWrapper implements SqlStatement {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram delegate) {
        program = delegate;
    }

    @Override
    public final void bindDouble(int slot, double value) {
        program.bindDouble(slot, value);
    }

    /**
     * bindLong takes the value before the slot, the reverse of SQLiteProgram's order; callers
     * going through SqlStatement must use this order.
     */
    @Override
    public final void bindLong(long value, int slot) {
        program.bindLong(slot, value);
    }

    @Override
    public final void bindNull(int slot) {
        program.bindNull(slot);
    }

    @Override
    public final void bindBlob(int slot, byte[] value) {
        program.bindBlob(slot, value);
    }

    @Override
    public final void bindString(int slot, String value) {
        program.bindString(slot, value);
    }

    @Override
    public final void close() {
        program.close();
    }
}
