// Stand-in for AndroidX SQLite's FrameworkSQLiteProgram (binding onto a platform SQLiteProgram), named i5.i_2 by the code.
package i5;

import android.database.sqlite.SQLiteProgram;

/**
 * Lacks the close() and clearBindings() of AndroidX's FrameworkSQLiteProgram; it only forwards the
 * five binds.
 */
public class i_2 implements h5.e_2 {
    private final SQLiteProgram program;

    public i_2(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void c(long value, int index) {
        program.bindLong(index, value);
    }

    @Override
    public void A(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void p(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void f(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void b(int index) {
        program.bindNull(index);
    }
}
