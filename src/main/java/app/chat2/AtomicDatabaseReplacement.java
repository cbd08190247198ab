package app.chat2;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.nio.file.Path;

/** Opens the history database of an account's archive directory. */
public final class AtomicDatabaseReplacement {
    /** File name of the history database inside the archive directory. */
    public static final String DATABASE_NAME = "history.sqlite3";

    private AtomicDatabaseReplacement() {
    }

    /**
     * Opens (creating when missing) the history database in [directory], the directory that
     * [access] guards; the caller opens it through that guard, which tracks it for closing.
     */
    public static SQLiteDatabase open(AccountFileGuard access, Path directory) {
        File root = directory.toFile();
        if (!root.isDirectory() && !root.mkdirs() && !root.isDirectory()) {
            throw new IllegalStateException("Check failed.");
        }
        return SQLiteDatabase.openDatabase(new File(root, DATABASE_NAME).getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY);
    }
}
