// Stand-in for AndroidX SQLite's SupportSQLiteProgram (argument binding), named h5.e_2 by the code.
package h5;

public interface e_2 {
    /** bindLong(index, value), with the value first. */
    void c(long value, int index);

    /** bindDouble(index, value). */
    void A(int index, double value);

    /** bindString(index, value). */
    void p(int index, String value);

    /** bindBlob(index, value). */
    void f(int index, byte[] value);

    /** bindNull(index). */
    void b(int index);
}
