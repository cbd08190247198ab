/*
 * Schedules and cancels background recovery work through WorkManager, and decides from
 * SharedPreferences state when a location fix is worth reporting. Notification recovery requests
 * all go through enqueueNotificationRecovery, which adds the network constraint and backoff;
 * enqueueSyncWork feeds it a revision from RecoveryPreferences. The location methods share one
 * preferences file: claimFreshLocationAttempt rate-limits fresh attempts, findBestLocation picks a
 * cached or live fix, considerLocation decides whether it is movement, and recordLocationSuccess
 * stamps the outcome. The call recovery timer is rescheduled under a per-device mutex, and only
 * for the session still stored as signed in.
 */
package app.recovery

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.call.CallCaches
import app.chat2.AccountException
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import chat.ChatHistory
import app.chat2.AccountArchive
import com.rennolia.app.worker.CallRecoveryTimerWorker
import com.rennolia.app.worker.NotificationRecoveryWorker
import common.sessionKey
import kotlin.math.max
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import location.pickProvider
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

internal object RecoveryScheduler {

    /**
     * Work is cancelled first, and only then are the recovery preferences wiped. The wipe is
     * committed under RecoveryPreferences.TARGET_LOCK, and check throws IllegalStateException if
     * the write fails.
     */
    @JvmStatic fun clearNotificationRecovery(context: Context) {
        val appContext = context.applicationContext
        val manager = WorkManager.getInstance(appContext)
        manager.cancelUniqueWork("klavsutshub-notification-recovery-sync")
        manager.cancelUniqueWork("klavsutshub-notification-recovery-update")
        manager.cancelAllWorkByTag("klavsutshub-notification-recovery-ptt")
        manager.cancelUniqueWork("klavsutshub-notification-recovery-audio-call")
        val prefs = context.applicationContext.applicationContext
            .getSharedPreferences("blooming-k-notification-recovery-v2", Context.MODE_PRIVATE)
        synchronized(RecoveryPreferences.TARGET_LOCK) {
            check(prefs.edit().clear().commit()) { "Notification recovery state was not cleared" }
        }
    }

    /**
     * Claims a slot only when neither backoff window is open: 15 minutes after a fresh success, or
     * 1 minute after any attempt. Example: with the last attempt 30 s ago the result is false; 90
     * s ago, with the last success 10 minutes ago, it is still false; with that success 20 minutes
     * ago it is true. Stored times later than now are ignored, so a clock moved backward does not
     * block. Holding the object lock keeps two callers from claiming the same slot.
     */
    fun claimFreshLocationAttempt(context: Context): Boolean = synchronized(this) {
        val now = System.currentTimeMillis()
        val prefs = context.getSharedPreferences("klavsutshub-location-sync-v1", Context.MODE_PRIVATE)
        val lastSuccess = prefs.getLong("last-fresh-success-at", 0L)
        val lastAttempt = prefs.getLong("last-fresh-attempt-at", 0L)
        val successBackoffMs = 15 * 60_000L
        val failureBackoffMs = 60_000L
        if ((lastSuccess > 0L && now >= lastSuccess && now - lastSuccess < successBackoffMs) ||
            (lastAttempt > 0L && now >= lastAttempt && now - lastAttempt < failureBackoffMs)
        ) {
            return@synchronized false
        }
        // The claim is reported as the commit result, so a failed disk write also returns false.
        prefs.edit().putLong("last-fresh-attempt-at", now).commit()
    }

    /**
     * Each request needs a connected network and retries with exponential backoff starting at 10
     * seconds. It asks to run expedited but runs as normal work once expedited quota is used up.
     * The policy decides what happens to an existing job with the same workName.
     */
    @JvmStatic fun enqueueNotificationRecovery(
        context: Context,
        workName: String,
        input: Data,
        policy: ExistingWorkPolicy,
        logTag: String?,
    ) {
        val request = OneTimeWorkRequestBuilder<NotificationRecoveryWorker>().apply {
            setInputData(input)
            setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10L,
                TimeUnit.SECONDS,
            )
            setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            if (logTag != null) {
                addTag(logTag)
            }
        }.build()
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork(workName, policy, request)
        Log.i("BrightlineRecovery", "Scheduled durable notification recovery work: $workName")
    }

    @JvmStatic fun enqueueSyncWork(context: Context, targetRevision: Long?) {
        val appContext = context.applicationContext
        // When updateTarget yields null, the job receives -1 as its revision.
        val target = RecoveryPreferences(appContext, 1).updateTarget(targetRevision)
            ?: -1L
        enqueueNotificationRecovery(
            context = context,
            workName = "klavsutshub-notification-recovery-sync",
            input = workDataOf(
                "type" to "sync",
                "revision" to target,
            ),
            policy = ExistingWorkPolicy.REPLACE,
            logTag = null,
        )
    }

    fun recordLocationSuccess(context: Context, fresh: Boolean) {
        val now = System.currentTimeMillis()
        val editor = context.getSharedPreferences("klavsutshub-location-sync-v1", Context.MODE_PRIVATE)
            .edit()
            .putLong("last-success-at", now)
        // last-success-at is written in every case. A fresh success is committed synchronously
        // together with it, while a non-fresh success is written with apply.
        if (fresh) {
            editor.putLong("last-fresh-success-at", now).commit()
        } else {
            editor.apply()
        }
    }

    /**
     * Returns true only when the fix passes the movement test and is saved as the new evidence.
     * Fixes with non-finite coordinates or non-positive accuracy are rejected before any state is
     * read.
     */
    @Synchronized
    fun considerLocation(context: Context, location: Location): Boolean {
        val latitude = location.latitude
        val longitude = location.longitude
        val accuracy = location.accuracy
        if (!latitude.isFinite() || !longitude.isFinite() || !accuracy.isFinite() || accuracy <= 0f) {
            return false
        }

        val prefs = context.getSharedPreferences("klavsutshub-location-sync-v1", Context.MODE_PRIVATE)
        // Uses the fix's own timestamp, and falls back to the wall clock when that is zero or
        // negative.
        val nowMs = location.time
            .takeIf { it > 0L }
            ?: System.currentTimeMillis()
        // The first fix only records the evidence; it never counts as movement.
        if (!prefs.contains("evidence-captured-at")) {
            prefs.saveLocationEvidence(location, nowMs)
            return false
        }

        // Coordinates and accuracy are stored as raw bits, so the doubles round-trip exactly
        // through SharedPreferences, which has no double type.
        val priorMs = prefs.getLong("evidence-captured-at", 0L)
        val priorLatitude = java.lang.Double.longBitsToDouble(
            prefs.getLong("evidence-latitude-bits", 0L),
        )
        val priorLongitude = java.lang.Double.longBitsToDouble(
            prefs.getLong("evidence-longitude-bits", 0L),
        )
        val priorAccuracy = Float.fromBits(prefs.getInt("evidence-accuracy-bits", 0))
        val distanceMeters = haversineDistance(
            priorLatitude,
            priorLongitude,
            latitude,
            longitude,
        )
        // A newer fix counts as movement once it lies beyond both accuracy radii, and at least 50 m away.
        if (
            !distanceMeters.isFinite() ||
            distanceMeters < 0.0 ||
            !priorAccuracy.isFinite() ||
            !accuracy.isFinite() ||
            priorAccuracy <= 0f ||
            accuracy <= 0f ||
            nowMs <= priorMs ||
            distanceMeters < max(
                50.0,
                (priorAccuracy + accuracy) * 2.0,
            )
        ) {
            // A rejected fix leaves the stored evidence as it was, so distance is always measured
            // from the last accepted point. Example: prior accuracy 10 m and new accuracy 20 m
            // give a threshold of max(50, 60) = 60 m, so a 55 m jump is rejected. A fix not newer
            // than the evidence is rejected too.
            return false
        }
        return prefs.saveLocationEvidence(location, nowMs)
    }

    /**
     * All four evidence keys go into one commit, and the result reports whether it reached disk.
     */
    private fun android.content.SharedPreferences.saveLocationEvidence(
        location: Location,
        capturedAtMs: Long,
    ): Boolean = edit()
        .putLong("evidence-latitude-bits", location.latitude.toBits())
        .putLong("evidence-longitude-bits", location.longitude.toBits())
        .putInt("evidence-accuracy-bits", location.accuracy.toBits())
        .putLong("evidence-captured-at", capturedAtMs)
        .commit()

    /**
     * Returns null when there is no LocationManager or no enabled non-passive provider. When fresh
     * is false, a usable cached fix is returned at once; otherwise it waits up to 30 seconds for a
     * live fix.
     */
    @SuppressLint("MissingPermission")
    suspend fun findBestLocation(
        context: Context,
        fresh: Boolean,
    ): Location? {
        val manager = context.getSystemService(LocationManager::class.java) ?: return null
        val providers = manager.allProviders
            .filterNot { it == LocationManager.PASSIVE_PROVIDER }
            .filter { provider ->
                runCatching { manager.isProviderEnabled(provider) }.getOrDefault(false)
            }
        if (providers.isEmpty()) {
            return null
        }
        // pickProvider chooses which provider the live request uses. If it yields null, the method
        // returns null even when cached fixes exist.
        val provider = pickProvider(providers)
            ?: return null

        val now = System.currentTimeMillis()
        // A provider whose getLastKnownLocation throws is simply skipped.
        val lastKnownLocation = providers.mapNotNull { knownProvider ->
            runCatching { manager.getLastKnownLocation(knownProvider) }.getOrNull()
        }
        // Lower score wins: accuracy in meters plus age in seconds; on a tie the newer fix wins.
        val best = lastKnownLocation
            .asSequence()
            .filter { it.accuracy > 0f }
            .filter { location ->
                val ageMs = now - location.time
                // Only cached fixes at most 30 minutes old, and not stamped in the future, are
                // kept.
                ageMs in 0..1_800_000L
            }
            .reduceOrNull { left, right ->
                val leftAge = max(0L, now - left.time) / 1_000f
                val rightAge = max(0L, now - right.time) / 1_000f
                val leftScore = leftAge + max(left.accuracy, 1f)
                val rightScore = rightAge + max(right.accuracy, 1f)
                when {
                    leftScore < rightScore -> left
                    leftScore > rightScore -> right
                    right.time > left.time -> right
                    else -> left
                }
            }
        if (!fresh && best != null) {
            return best
        }

        val requestStartedAt = System.currentTimeMillis()
        var returnedCachedFallback = false
        // awaitFreshLocation may hand back a cached fix through fallbackToPublish. That sets the
        // flag and stores the fix here, so it is still available if the timeout ends the wait.
        var fallback: Location? = if (!fresh) best else null
        val freshLocation = withTimeoutOrNull(
            30_000L,
        ) {
            awaitFreshLocation(
                manager = manager,
                provider = provider,
                fresh = fresh,
                requestStartedAt = requestStartedAt,
                returnedCachedFallback = { returnedCachedFallback },
                fallbackToPublish = { cachedFallback ->
                    returnedCachedFallback = true
                    fallback = cachedFallback
                    cachedFallback
                },
            )
        }
        // Preference order: the live fix, then a fallback published during the wait, then the
        // scored cached fix, which may itself be null.
        return freshLocation ?: fallback ?: best
    }

    /**
     * Returns the id of the enqueued timer request. It returns null when the timer was cancelled
     * or the session is no longer the stored one. The mutex is keyed by history key and device id,
     * so reschedules for the same device run one at a time.
     */
    suspend fun scheduleCallRecoveryTimer(
        context: Context,
        session: AccountSession,
        immediate: Boolean,
    ): UUID? {
        val historyDir = File(context.applicationContext.noBackupFilesDir, "chat-history-v1")
        val history = ChatHistory.forAccount(historyDir, session.accountId)
        val mutex = CallCaches.mutexFor(history.key, session.deviceId)
        val scheduled: Pair<UUID?, Operation>? = mutex.withLock {
            // Checks for cancellation again after waiting for the lock, before reading any state.
            currentCoroutineContext().ensureActive()
            val current = AccountSessionStore(context).load()
            val deviceId = session.deviceId
            val accountId = session.accountId
            // Only the session that is still signed in may touch the timer.
            if (current == null || current.accountId != accountId || current.deviceId != deviceId) {
                return@withLock null
            }
            // An AccountException while reading counts as no deadline, which cancels the timer
            // unless immediate is set.
            val deadline: Long? = try {
                AccountArchive(historyDir, accountId, history).use { store ->
                    store.read { store.callRecoveryDeadline(deviceId) }
                }
            } catch (e: AccountException) {
                null
            }
            currentCoroutineContext().ensureActive()
            val workManager = WorkManager.getInstance(context.applicationContext)
            if (deadline == null && !immediate) {
                null to workManager.cancelUniqueWork("call-recovery-timer-" + sessionKey(session))
            } else {
                // immediate runs the timer now whatever the deadline. Otherwise the delay is the
                // time left until the deadline, clamped to 0 once it has passed; for example, a
                // deadline 5 s ahead gives 5000 ms.
                val delayMs = if (immediate) {
                    0L
                } else {
                    max(0L, requireNotNull(deadline) - System.currentTimeMillis())
                }
                val request = OneTimeWorkRequestBuilder<CallRecoveryTimerWorker>()
                    .setInputData(
                        workDataOf(
                            "account-id" to accountId,
                            "device-id" to deviceId,
                        ),
                    )
                    .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                    .build()
                // REPLACE drops any pending timer for this session.
                request.id to workManager.enqueueUniqueWork(
                    "call-recovery-timer-" + sessionKey(session),
                    ExistingWorkPolicy.REPLACE,
                    request,
                )
            }
        }
        // Wait for the cancel or enqueue to be applied before reporting back.
        val operation = scheduled?.second
        if (operation != null) {
            // This runs outside the mutex. Future.get waits up to 10 seconds and throws if the
            // operation fails or does not finish in time.
            operation.result.get(10L, TimeUnit.SECONDS)
        }
        currentCoroutineContext().ensureActive()
        return scheduled?.first
    }
}
