package app.alert

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.rennolia.app.worker.LocationSyncWorker

/**
 * A one-off location sync run (LocationSyncWorker). An immediate refresh replaces one that is still
 * pending; a deferred one leaves a pending run in place.
 */
internal object ChecksumInfo {
    const val WORK_NAME = "klavsutshub-location-sync-refresh"

    @JvmStatic fun refresh(context: Context, immediate: Boolean) {
        val request = OneTimeWorkRequest.Builder(LocationSyncWorker::class.java).build()
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
            WORK_NAME,
            if (immediate) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
            request,
        )
    }
}
