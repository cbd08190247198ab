/*
 * Closeable compiled statement with parameters bound by index. bindLong takes the value before the
 * index, unlike the other binders.
 */
package app.db;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindLong(long value, int index);

    void bindDouble(int index, double value);

    void bindNull(int index);

    void bindString(int index, String value);
}
