/*
 * Builds a single SQLiteOpenHelper the first time a database is requested, then wraps the database
 * it returns in a FrameworkDatabase. The wrapper is reused for as long as the platform hands back
 * the same handle. The write-ahead-logging choice can be set before or after the helper exists.
 * Its onCreate and onUpgrade are empty, so this class creates and migrates no schema. The
 * synchronized methods share a lock on this instance around the helper, wrapper and logging
 * fields.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import app.db.OpenHelper;
import app.db.SqlDatabase;
import app.window.StepWindow;

/**
 * OpenHelper over the platform's SQLiteOpenHelper for the database named name, at the callback's
 * schema version; with useNoBackupDirectory the file lives in the no-backup directory.
 */
public class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final StepWindow callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLoss;
    /**
     * This stays null until the first database request, and close does not reset it.
     */
    private SQLiteOpenHelper helper;
    private FrameworkDatabase database;
    /**
     * The setting is remembered so that one made before the helper exists is applied once the
     * helper is built.
     */
    private boolean writeAheadLogging;

    public FrameworkOpenHelper(Context context, String name, StepWindow callback, boolean useNoBackupDirectory, boolean allowDataLoss) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLoss = allowDataLoss;
    }

    private synchronized SQLiteOpenHelper helper() {
        if (helper == null) {
            String path = name;
            // A null name keeps the platform's in-memory database. A name without the flag is
            // passed unchanged and resolves in the app's default database directory.
            if (name != null && useNoBackupDirectory) {
                path = new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
            }
            helper = new SQLiteOpenHelper(context, path, null, callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            helper.setWriteAheadLoggingEnabled(writeAheadLogging);
        }
        return helper;
    }

    @Override
    public synchronized void setWriteAheadLoggingEnabled(boolean enabled) {
        writeAheadLogging = enabled;
        if (helper != null) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }
    }

    @Override
    public synchronized SqlDatabase getWritableDatabase() {
        SQLiteDatabase db = helper().getWritableDatabase();
        // After a reopen, or after close has cleared the wrapper, the new handle gets a fresh
        // wrapper.
        if (database == null || database.database != db) {
            database = new FrameworkDatabase(db);
        }
        return database;
    }

    @Override
    public String getDatabaseName() {
        // This returns the name as given, not the no-backup path built from it.
        return name;
    }

    @Override
    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        // The helper is kept, so the next getWritableDatabase reopens through the same helper.
        database = null;
    }
}
