/*
 * Closeable database opener that exposes its writable connection and its name, and switches
 * write-ahead logging on or off.
 */
package app.db;

import java.io.Closeable;

public interface OpenHelper extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    SqlDatabase getWritableDatabase();

    String getDatabaseName();
}
