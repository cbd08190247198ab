package app.retry;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.rennolia.app.worker.LocationSyncWorker;

import java.util.concurrent.TimeUnit;

/**
 * Scheduled recovery for bounded background mode: with no persistent service running, a location
 * sync run is scheduled 15 minutes ahead each time the mode is refreshed. Cleared on sign-out.
 */
public final class RetryHandler {
    public static final String WORK_NAME = "klavsutshub-location-sync-recovery";
    public static final long INTERVAL_MINUTES = 15L;

    private RetryHandler() {
    }

    /** Keeps an already pending recovery run; otherwise one is scheduled 15 minutes ahead. */
    public static void scheduleRecovery(Context context) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LocationSyncWorker.class)
                .setInitialDelay(INTERVAL_MINUTES, TimeUnit.MINUTES)
                .addTag(WORK_NAME)
                .build();
        WorkManager.getInstance(context.getApplicationContext())
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request);
    }

    public static void schedule(Context context) {
        scheduleRecovery(context);
    }

    /** Drops the pending recovery run and any location refresh. */
    public static void cancelAll(Context context) {
        WorkManager manager = WorkManager.getInstance(context.getApplicationContext());
        manager.cancelUniqueWork(WORK_NAME);
        // The one-off refresh of app.alert.ChecksumInfo.
        manager.cancelUniqueWork("klavsutshub-location-sync-refresh");
    }

    /**
     * A text field's selection handle (Compose foundation's TextFieldSelectionHandle, which the code
     * reaches under this name): start or end handle, text direction and field state. Handles are
     * drawn only, so the plain Compose stand-in records nothing for them.
     */
    public static void showRetry(boolean isStartHandle, i3.j_2 direction, o0.s0_2 fieldState, Object composer, int changed) {
    }
}
