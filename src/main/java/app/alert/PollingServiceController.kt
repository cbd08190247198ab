package app.alert

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.Log
import app.recovery.RecoveryPreferences
import app.retry.RetryHandler
import app.chat2.isLocationSharingEnabled
import com.rennolia.app.service.SignalPollingService
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.math.sqrt
import org.json.JSONArray
import org.json.JSONObject

internal object PollingServiceController {
    /**
     * Location sharing is the only input that decides between a persistent foreground service and
     * bounded background work.
     */
    fun toExecutionMode(locationSharingEnabled: Boolean): ForegroundMode =
        if (locationSharingEnabled) ForegroundMode.PERSISTENT_FOREGROUND
        else ForegroundMode.BOUNDED_BACKGROUND

    /**
     * This is true only for bounded mode with nothing pending. Persistent mode never counts as
     * idle here.
     */
    fun isBoundedWithoutWork(executionMode: ForegroundMode, hasPendingWork: Boolean): Boolean =
        executionMode == ForegroundMode.BOUNDED_BACKGROUND && !hasPendingWork

    /**
     * Only the exact pair of owner and device is dropped. An owner with any other device stays in
     * the result, and duplicate owners collapse to one entry.
     */
    fun ownerIdsExcludingCurrentDevice(
        currentOwnerId: String,
        currentDeviceId: String,
        devices: List<Pair<String, String>>
    ): Set<String> =
        devices.asSequence()
            .filter { (ownerId, deviceId) -> ownerId != currentOwnerId || deviceId != currentDeviceId }
            .map { it.first }
            .toSet()

    /**
     * In persistent mode the extra tells the service it was started with startForegroundService,
     * so it must promote itself to the foreground in time.
     */
    fun startServiceForMode(context: Context, intent: Intent) {
        val applicationContext = context.applicationContext
        when (toExecutionMode(isLocationSharingEnabled(applicationContext))) {
            ForegroundMode.PERSISTENT_FOREGROUND ->
                applicationContext.startForegroundService(
                    intent.putExtra("start-contract-foreground", true)
                )
            ForegroundMode.BOUNDED_BACKGROUND -> applicationContext.startService(intent)
        }
    }

    /** Starts the polling service in the mode that location sharing calls for. */
    @JvmStatic fun start(context: Context) {
        val applicationContext = context.applicationContext
        startServiceForMode(applicationContext, Intent(applicationContext, SignalPollingService::class.java))
    }

    /**
     * After an account or device switch the running service is stopped, so it drops the old
     * identity, and started again for the new one.
     */
    @JvmStatic fun restart(context: Context, accountId: String, deviceId: String) {
        val applicationContext = context.applicationContext
        applicationContext.stopService(Intent(applicationContext, SignalPollingService::class.java))
        Log.i("KinnestAlert", "Polling restarted for a new account or device")
        start(applicationContext)
    }

    @JvmStatic fun startServiceForVisibleApp(context: Context) {
        val applicationContext = context.applicationContext
        val intent = Intent(applicationContext, SignalPollingService::class.java)
            .putExtra("start-contract-visible-app", true)
        // The visible-app extra is set before the mode is chosen, so the service receives it in
        // both modes.
        if (toExecutionMode(isLocationSharingEnabled(applicationContext)) ==
            ForegroundMode.PERSISTENT_FOREGROUND
        ) {
            applicationContext.startForegroundService(
                intent.putExtra("start-contract-foreground", true)
            )
        } else {
            applicationContext.startService(intent)
        }
    }

    fun stopLocationSharingIfBounded(context: Context) {
        val applicationContext = context.applicationContext
        if (toExecutionMode(isLocationSharingEnabled(applicationContext)) ==
            ForegroundMode.BOUNDED_BACKGROUND
        ) {
            // In bounded mode, scheduled recovery and a deferred refresh take over instead of a
            // running service.
            RetryHandler.scheduleRecovery(applicationContext)
            ChecksumInfo.refresh(applicationContext, immediate = false)
            Log.i("KinnestAlert", "Location sharing disabled; using push and scheduled recovery")
        } else {
            applicationContext.startForegroundService(
                Intent(applicationContext, SignalPollingService::class.java)
                    .putExtra("start-contract-foreground", true)
            )
        }
    }

    fun refreshLocationSharing(context: Context) {
        val applicationContext = context.applicationContext
        RetryHandler.scheduleRecovery(applicationContext)
        ChecksumInfo.refresh(applicationContext, immediate = false)
        if (isLocationSharingEnabled(applicationContext)) {
            // Starting the service can throw when the app is not allowed to start it from the
            // current state. The failure is logged and the mode change is left for a later start.
            runCatching {
                startServiceForMode(
                    applicationContext,
                    Intent(applicationContext, SignalPollingService::class.java)
                )
            }.onFailure { Log.w("KinnestAlert", "Location sharing service mode update was deferred", it) }
            return
        }

        // Stored location sync state is cleared so nothing stale is reused if sharing is turned
        // back on.
        applicationContext.getSharedPreferences("klavsutshub-location-sync-v1", Context.MODE_PRIVATE)
            .edit().clear().apply()
        // Diagnostics are cleared under the shared events lock so a concurrent writer cannot
        // re-add entries halfway through the clear.
        synchronized(RecoveryPreferences.EVENTS_LOCK) {
            applicationContext.applicationContext
                .getSharedPreferences("veltrinhub-location-diagnostics-v1", Context.MODE_PRIVATE)
                .edit().clear().apply()
        }
        applicationContext.applicationContext.stopService(
            Intent(applicationContext.applicationContext, SignalPollingService::class.java)
        )
        // Stopping the service does not necessarily remove its status notification, so
        // notification 4101 is cancelled explicitly.
        applicationContext.getSystemService(NotificationManager::class.java)
            ?.cancel(4101)
        Log.i("KinnestAlert", "Location sharing disabled; GPS cadence and status card stopped")
    }

    fun updateMotionClassificationMode(context: Context) {
        val applicationContext = context.applicationContext
        // Only enabled location sharing triggers a service update here. Otherwise nothing is
        // started.
        if (isLocationSharingEnabled(applicationContext)) {
            runCatching {
                startServiceForMode(
                    applicationContext,
                    Intent(applicationContext, SignalPollingService::class.java)
                )
            }.onFailure {
                Log.w("KinnestAlert", "Motion-classification service mode update was deferred", it)
            }
        }
    }

    fun updateMotionStateMode(context: Context) {
        val applicationContext = context.applicationContext
        // This runs whatever the sharing state is, and startServiceForMode chooses the mode.
        runCatching {
            startServiceForMode(
                applicationContext,
                Intent(applicationContext, SignalPollingService::class.java)
            )
        }.onFailure {
            Log.w("KinnestAlert", "Motion-state service mode update was deferred", it)
        }
    }

    /**
     * Leases are sent as actions to the service, which tracks them. A failed start is only logged.
     */
    fun acquireAudioCallLease(context: Context) {
        runCatching {
            context.applicationContext.startService(
                Intent(context.applicationContext, SignalPollingService::class.java)
                    .setAction("com.kinnest.app.AUDIO_CALL_LEASE_ACQUIRE")
            )
        }.onFailure {
            Log.w("KinnestAlert", "Audio-call realtime lease could not be acquired", it)
        }
    }

    @JvmStatic fun releaseAudioCallLease(context: Context) {
        runCatching {
            context.applicationContext.startService(
                Intent(context.applicationContext, SignalPollingService::class.java)
                    .setAction("com.kinnest.app.AUDIO_CALL_LEASE_RELEASE")
            )
        }.onFailure { Log.w("KinnestAlert", "Audio-call realtime lease release was deferred", it) }
    }

    fun releaseLiveTrackingLease(context: Context) {
        runCatching {
            context.applicationContext.startService(
                Intent(context.applicationContext, SignalPollingService::class.java)
                    .setAction("com.kinnest.app.LIVE_TRACKING_LEASE_RELEASE")
            )
        }.onFailure { Log.w("KinnestAlert", "Live-tracking lease release was deferred", it) }
    }

    fun cancelPttNotifications(context: Context, ownerId: String?, peerOwnerId: String?) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // When either id is null there is no prefix to spare, so every notification on the PTT
        // channel is cancelled.
        val privatePrefix = if (ownerId == null || peerOwnerId == null) null
        else buildPttTagPrefix(ownerId, peerOwnerId)
        // PTT notifications tagged for the given owner/peer pair are left in place.
        manager.activeNotifications
            .filter { entry ->
                entry.notification.channelId == "klavsutshub-ptt-v1" &&
                    (privatePrefix == null || !entry.tag.orEmpty().startsWith(privatePrefix))
            }
            .forEach { manager.cancel(it.tag, it.id) }
    }

    @JvmStatic fun wakeForSync(context: Context, revision: Long?): Boolean {
        val intent =
            Intent(context, SignalPollingService::class.java).setAction("com.kinnest.app.SYNC_WAKE")
        // The revision is attached only when it is known, so the service can tell a missing
        // revision from any real value.
        revision?.let { intent.putExtra("revision", it) }
        val result = Result.runCatching { startServiceForMode(context, intent) }
        result.onFailure { Log.w("KinnestAlert", "FCM wake could not start the service", it) }
        // Returning true means only that the start call did not throw, not that the sync has run.
        return result.isSuccess
    }

    @JvmStatic fun wakeForPtt(context: Context, peerOwnerId: String?, revision: Long?): Boolean {
        // A PTT wake without a peer has nothing to target and is rejected before any service
        // start.
        if (peerOwnerId.isNullOrBlank()) return false
        val intent = Intent(context, SignalPollingService::class.java)
            .setAction("com.kinnest.app.PTT_WAKE")
            .putExtra("ptt-peer-owner-id", peerOwnerId)
        revision?.let { intent.putExtra("revision", it) }
        val result = Result.runCatching { startServiceForMode(context, intent) }
        result.onFailure { Log.w("KinnestAlert", "PTT wake could not start the service", it) }
        return result.isSuccess
    }

    @JvmStatic fun wakeForAppUpdate(context: Context, versionCode: Int?, versionName: String?): Boolean {
        val intent =
            Intent(context, SignalPollingService::class.java).setAction("com.kinnest.app.APP_UPDATE_WAKE")
        versionCode?.let { intent.putExtra("update-version-code", it) }
        versionName?.let { intent.putExtra("update-version-name", it) }
        val result = Result.runCatching { startServiceForMode(context, intent) }
        result.onFailure { Log.w("KinnestAlert", "App update wake could not start the service", it) }
        return result.isSuccess
    }

    /**
     * Both ids are hashed, so raw owner ids never appear in notification tags. The trailing colon
     * stops one pair's prefix from matching a longer id that merely starts the same way.
     */
    @JvmStatic fun buildPttTagPrefix(ownerId: String, peerOwnerId: String): String =
        "blooming-ptt-v2:${sha256Hex(ownerId)}:${sha256Hex(peerOwnerId)}:"

    /**
     * The input is encoded as UTF-8 and each digest byte becomes two lowercase hex digits, which
     * always gives 64 characters.
     */
    @JvmStatic fun sha256Hex(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray())
            .joinToString("") { "%02x".format(it) }

    /** The part of a push-to-talk notification tag that names the account and device ([buildPttTagPrefix]). */
    @JvmStatic fun accountTag(accountId: String, deviceId: String): String = buildPttTagPrefix(accountId, deviceId)

    /** The part of a push-to-talk notification tag that names the sender: its hash. */
    @JvmStatic fun peerTag(peerOwnerId: String): String = sha256Hex(peerOwnerId)

    fun onNotificationSettingsChanged(context: Context) {
        val applicationContext = context.applicationContext
        // In bounded mode no service owns notification 4101, so it is cancelled instead of being
        // refreshed.
        if (toExecutionMode(isLocationSharingEnabled(applicationContext)) ==
            ForegroundMode.BOUNDED_BACKGROUND
        ) {
            applicationContext.getSystemService(NotificationManager::class.java)
                ?.cancel(4101)
            return
        }
        applicationContext.startForegroundService(
            Intent(applicationContext, SignalPollingService::class.java)
                .setAction("com.kinnest.app.NOTIFICATION_SETTINGS_CHANGED")
                .putExtra("start-contract-foreground", true)
        )
    }

    @JvmStatic fun readNotificationStatus(context: Context): NotificationPlatformState {
        val applicationContext = context.applicationContext
        val manager = applicationContext.getSystemService(NotificationManager::class.java)!!
        // Before Android 13 there is no runtime notification permission, so it counts as granted.
        val postPermissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            applicationContext.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        // A missing channel yields null importance rather than a default value.
        fun channelImportance(id: String) = manager.getNotificationChannel(id)?.importance
        return NotificationPlatformState(
            postPermissionGranted,
            manager.areNotificationsEnabled(),
            channelImportance("klavsutshub-chat-v2"),
            channelImportance("klavsutshub-chat-quiet-v1"),
            channelImportance("klavsutshub-alerts-v1"),
            channelImportance("klavsutshub-updates-v1"),
            channelImportance("klavsutshub-status-v2")
        )
    }

    // The first action counts as dispatched when it does not throw; the second reports its own outcome.
    @JvmStatic fun runBothSafely(first: () -> Unit, second: () -> Boolean): DurableWakeDispatchResult {
        // A throwing second action is reported as not dispatched. Either failure is kept separate,
        // so one never hides the other's result.
        val firstDispatched = runCatching(first).isSuccess
        val secondDispatched = runCatching(second).getOrDefault(false)
        return DurableWakeDispatchResult(firstDispatched, secondDispatched)
    }

    @JvmStatic suspend fun runSuspendingCheck(
        check: suspend () -> Boolean,
        onError: (Exception) -> Unit
    ): Boolean = try {
        check()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        onError(error)
        false
    }

    fun parseUnreadMessages(rows: JSONArray, myOwnerId: String): IncomingChatScan {
        var unreadCount = 0
        var latestUnreadMessage: JSONObject? = null
        var latestIncomingMessage: JSONObject? = null
        val undeliveredMessageIds = ArrayList<String>()
        for (index in 0 until rows.length()) {
            val message = rows.getJSONObject(index)
            // Rows sent by this owner are skipped entirely. They never count as undelivered,
            // unread or latest incoming.
            if (message.getString("sender_owner_id") == myOwnerId) continue
            if (message.isNull("delivered_at")) undeliveredMessageIds += message.getString("id")
            // Rows are taken in array order, so the latest incoming message is simply the last
            // qualifying row. An empty array leaves it null.
            latestIncomingMessage = message
            if (message.isNull("read_at")) {
                unreadCount += 1
                // This holds the last unread row in array order, and that is what is returned as
                // firstUnreadMessage.
                latestUnreadMessage = message
            }
        }
        return IncomingChatScan(
            undeliveredMessageIds,
            latestIncomingMessage,
            latestUnreadMessage,
            unreadCount
        )
    }

    @JvmField
    val alertVibrationPattern = longArrayOf(0, 100, 100, 100, 100, 100, 5000, 300, 5000, 300)

    @JvmField
    val chatVibrationPattern = longArrayOf(0, 24, 58, 24)

    // Offsets in milliseconds of repeated groups of three pulses.
    @JvmField
    val triplePulseTimeline = longArrayOf(
        0, 280, 560, 1560, 1840, 2120, 3000, 3280, 3560, 4560, 4840, 5120,
        6000, 6280, 6560, 7560, 7840, 8120
    )

    /**
     * Any camera access error, or having no back camera with a flash, yields null.
     */
    @JvmStatic fun findBackCameraWithFlash(context: Context): String? = runCatching {
        val manager = context.applicationContext.getSystemService(CameraManager::class.java)!!
        manager.cameraIdList.firstOrNull { id ->
            val characteristics = manager.getCameraCharacteristics(id)
            characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true &&
                characteristics.get(CameraCharacteristics.LENS_FACING) ==
                    CameraCharacteristics.LENS_FACING_BACK
        }
    }.getOrNull()

    @JvmStatic fun createAlertPlayer(context: Context, sound: Uri, volume: Float): MediaPlayer? {
        val player = MediaPlayer()
        val prepared = runCatching {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            player.setDataSource(context.applicationContext, sound)
            player.prepare()
            // Non-finite input falls back to 0.85 and the rest is clamped to 0..1 before the
            // square root, which lifts quiet settings. For example, 0.25 plays at 0.5, and NaN
            // plays at about 0.92.
            val mappedVolume = sqrt(volume.takeIf { it.isFinite() }?.coerceIn(0f, 1f) ?: 0.85f)
            player.setVolume(mappedVolume, mappedVolume)
        }
        // A player that failed setup is released here so a half-configured MediaPlayer never
        // leaks. Callers get null instead and must handle it.
        if (prepared.isFailure) {
            runCatching { player.release() }
            return null
        }
        return player
    }

}
