/*
 * Serves two roles for the motion code: as a database-helper factory it builds a WrappedOpenHelper
 * for a named configuration, and as the failure listener that MotionManager.startClassifier
 * attaches to the activity-transition registration task it resets the shared classifier flags held
 * in MotionManager. The context given to the constructor is used by both roles.
 */
package app.motion;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.alert.PollingServiceController;
import app.db.DatabaseConfiguration;
import app.db.OpenHelper;
import app.db.OpenHelperFactory;
import app.jvm.Intrinsics;
import app.results.ResultKt;
import app.tasks.ErrorListener;
import app.window.StepWindow;

import com.rennolia.app.service.SignalPollingService;

import sqlite.wrapper.WrappedOpenHelper;

public final class MotionDatabaseCallback implements OpenHelperFactory, ErrorListener {
    /**
     * Context handed to the wrapped helper and used for preferences and polling start in onError;
     * startClassifier passes the application context.
     */
    public final Context newArray;

    public MotionDatabaseCallback(Context argument) {
        this.newArray = argument;
    }

    @Override
    public OpenHelper create(DatabaseConfiguration databaseConfiguration) {
        final String sqLiteNoBackupDir = databaseConfiguration.name;
        final StepWindow callback = databaseConfiguration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // An empty name is rejected just like null. The configuration's callback is null-checked
        // first, so a missing callback fails before the name check.
        if (!(sqLiteNoBackupDir == null || sqLiteNoBackupDir.length() == 0)) {
            return new WrappedOpenHelper(this.newArray, sqLiteNoBackupDir, callback, true, true);
        } else {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
    }

    // Activity transition registration failed: record that classification is unavailable
    // and keep the sensor-based fallback running.
    @Override
    public void onError(Exception exception) {
        Context context = this.newArray;
        // Clearing both flags lets the next startClassifier call pass its check-and-set and try
        // the registration again.
        MotionManager.classifierActive = false;
        MotionManager.classifierMode = null;
        // Read before the preference write; its value only decides whether polling is started
        // below.
        final boolean isRecoverable = ResultKt.isRecoverable(context);
        SharedPreferences activityRecognizerPrefs = context.getApplicationContext().getSharedPreferences("blooming-k-motion-classification-v1", 0);
        if (activityRecognizerPrefs.getBoolean("confirmed", false) && activityRecognizerPrefs.getBoolean("available", false)) {
        }
        // commit() writes synchronously and reports success; if it fails, the exception is thrown
        // before polling starts and before the warning is logged.
        boolean commit = activityRecognizerPrefs.edit().putBoolean("confirmed", true).putBoolean("available", false).commit();
        if (!commit) {
            throw new IllegalStateException("Activity classification capability could not be persisted");
        }
        if (isRecoverable) {
            int serviceStability = SignalPollingService.stable;
            PollingServiceController.start(context);
        }
        Log.w("BloomingKMotion", "Activity transitions unavailable; sensor fallback retained", exception);
    }
}
