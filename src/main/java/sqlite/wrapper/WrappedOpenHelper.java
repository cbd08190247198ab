package sqlite.wrapper;

import android.content.Context;

import app.window.StepWindow;
import sqlite.FrameworkOpenHelper;

/**
 * The platform OpenHelper as MotionDatabaseCallback opens it: the file in the no-backup directory.
 */
public final class WrappedOpenHelper extends FrameworkOpenHelper {
    public WrappedOpenHelper(Context context, String name, StepWindow callback, boolean useNoBackupDirectory, boolean allowDataLoss) {
        super(context, name, callback, useNoBackupDirectory, allowDataLoss);
    }
}
