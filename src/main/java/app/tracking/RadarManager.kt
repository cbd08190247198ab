/*
 * Watches contacts who share their live location with the signed-in account and raises a one-time
 * local alert when one comes within a chosen radius of this phone. start launches a polling loop
 * on a supervised IO scope. Each pass loads the account's active sessions and hands the result,
 * through AccountSessionStore.post, to SignalWorkContinuation; evaluateProximity turns the last
 * own fix and each fresh contact fix into rounded distances. A generation counter, bumped by start
 * and stop, lets posted work, the loop and location callbacks see that their run is over and drop
 * their results. Per-contact thresholds and one-shot flags live in shared preferences keyed by
 * account, device and session.
 */
package app.tracking

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import app.alert.PollingServiceController
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.SignalWorkContinuation
import app.feedback.RadarProximityFeedback
import app.session.loadAccountSession

import com.rennolia.app.MainActivity
import com.rennolia.app.service.SignalPollingService

import org.json.JSONObject

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

/**
 * In-memory radar runtime plus local proximity alerts.
 *
 * Distances are calculated on this phone from the last own location held in memory.
 * Mutable runtime references are reset by [stop]; local thresholds are scoped to account/device.
 */
object RadarManager {
    /**
     * Latest sessions, distances and thresholds. evaluateProximity writes it; stop and a missing
     * account session reset it to an empty LiveTrackingMonitorState.
     */
    @JvmField val alertState = oa.u0_2(LiveTrackingMonitorState())
    val alertStateFlow: StateFlow<LiveTrackingMonitorState> = alertState.asStateFlow()

    /**
     * Bumped by every start and stop. Work tagged with an older value is dropped by postIfCurrent,
     * by the reset in checkAndAlert and by radarListener.
     */
    @Volatile @JvmField var generation: Long = 0
    private var scope: CoroutineScope? = null
    private var job: Job? = null
    /**
     * Conflated, so any number of nudges sent before the loop reads one collapse into a single
     * wake-up.
     */
    @JvmField var channel: Channel<Unit>? = null

    private var appContext: Context? = null
    @JvmField var locationListener: TrackingLocationListener? = null
    /**
     * Volatile because location callbacks write it on the main looper while the IO loop and
     * evaluateProximity read it.
     */
    @Volatile @JvmField var lastLocation: Location? = null
    /**
     * Records whether an acquire request was sent, so setLiveTrackingLease can skip repeats and
     * stop knows whether to release.
     */
    private var liveTrackingLeased: Boolean = false
    /**
     * Keeps blinkTorch from running two blink sequences at the same time.
     */
    private val torchRunning = AtomicBoolean(false)

    @Synchronized
    fun start(context: Context) {
        // A finished or cancelled job lets start run again; an active one makes the call a no-op.
        if (job?.isActive == true) return
        val applicationContext = context.applicationContext
        val runtime = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val nudges = Channel<Unit>(Channel.CONFLATED)
        scope = runtime
        channel = nudges
        appContext = applicationContext
        createNotificationChannel(applicationContext)
        // Incremented before launch so the loop captures the value of this run.
        val current = ++generation
        job = runtime.launch { checkAndAlert(applicationContext, nudges, current) }
    }

    @Synchronized
    fun stop(releaseLease: Boolean = true) {
        // Read before appContext is cleared below, so feedback can still be cancelled and the
        // lease released with it.
        val context = appContext
        generation += 1
        context?.let(RadarProximityFeedback::cancel)
        job?.cancel()
        job = null
        channel?.close()
        channel = null
        // Must run before appContext is set to null, because stopLocationUpdates needs it to
        // unregister the listener.
        stopLocationUpdates()
        scope?.cancel()
        scope = null
        appContext = null
        alertState.value = LiveTrackingMonitorState()
        // With releaseLease false the flag is still cleared but the polling service is not told to
        // release.
        if (liveTrackingLeased && releaseLease) {
            context?.let { PollingServiceController.releaseLiveTrackingLease(it) }
        }
        liveTrackingLeased = false
    }

    @JvmStatic fun setThreshold(distanceMeters: Int, context: Context, sessionId: String) {
        // Throws IllegalArgumentException for any distance outside the allowed set.
        require(distanceMeters in TrackingMath.distanceThresholdsMeters)
        val currentSession = loadAccountSession(context) ?: return
        // Resetting the notified flag re-arms the alert: a contact already alerted at 1000 m can
        // alert again after the user picks 500 m.
        context.getSharedPreferences("beaconhub-radar-v1", Context.MODE_PRIVATE).edit()
            .putInt(thresholdKey(currentSession, sessionId), distanceMeters)
            .putBoolean(notifiedKey(currentSession, sessionId), false)
            .apply()
        // generation is read now, so a stop or start before the posted block runs makes it a
        // no-op.
        postIfCurrent(generation, {
            evaluateProximity(context, currentSession, alertState.value.sessions)
        }, context, currentSession)
    }

    @JvmStatic fun dismissAlert(context: Context, sessionId: String) {
        val targetSession = AccountSessionStore(context).getSession() ?: return
        // Removing both keys disarms the contact; the re-evaluation then finds no threshold and
        // sends nothing.
        context.getSharedPreferences("beaconhub-radar-v1", Context.MODE_PRIVATE).edit()
            .remove(thresholdKey(targetSession, sessionId))
            .remove(notifiedKey(targetSession, sessionId))
            .apply()
        postIfCurrent(generation, {
            evaluateProximity(context, targetSession, alertState.value.sessions)
        }, context, targetSession)
    }

    /** Runs [block] only if no newer radar run was started and the account session is unchanged. */
    private fun postIfCurrent(
        expectedGeneration: Long,
        block: () -> Unit,
        context: Context,
        session: AccountSession,
    ) {
        AccountSessionStore.post {
            // The session is compared by equality, so switching account or device between posting
            // and running drops the block.
            if (expectedGeneration == generation && AccountSessionStore(context).getSession() == session) {
                block()
            }
        }
    }

    private suspend fun checkAndAlert(
        context: Context,
        signals: Channel<Unit>,
        expectedGeneration: Long,
    ) {
        while (coroutineContext.isActive) {
            // With no signed-in session the radar clears its state, lease and location updates,
            // but only if this loop still belongs to the current run.
            val targetSession = loadAccountSession(context)
            if (targetSession == null) {
                synchronized(this) {
                    if (expectedGeneration == generation) {
                        alertState.value = LiveTrackingMonitorState()
                        RadarProximityFeedback.cancel(context)
                        setLiveTrackingLease(context, enabled = false)
                        stopLocationUpdates()
                    }
                }
                // Sleeps until a nudge arrives or 15 minutes pass, then rechecks the session.
                withTimeoutOrNull(15 * 60_000L) { signals.receive() }
                continue
            }

            val previous = alertState.value
            // previous is taken before the load so the continuation sees both old and new state.
            // runCatching also catches coroutine cancellation, which onFailure rethrows so the
            // loop can still be cancelled.
            val loaded = runCatching {
                withContext(Dispatchers.IO) {
                    LiveTrackingRepository(context).loadActive(targetSession)
                }
            }
            // A refresh (SignalWorkContinuation 16) or a failed one (17) updates the radar's state, its lease and
            // location updates, the proximity alerts and the cards of the contacts who share with this account.
            loaded.onSuccess { sessions ->
                postIfCurrent(expectedGeneration, {
                    SignalWorkContinuation(previous, sessions, context, targetSession, 16).invoke()
                }, context, targetSession)
            }.onFailure { failure ->
                if (failure is CancellationException) throw failure
                postIfCurrent(expectedGeneration, {
                    // Failed polls may be transient; the newest successful radar snapshot is kept unless access was refused.
                    SignalWorkContinuation(failure, previous, context, targetSession, 17).invoke()
                }, context, targetSession)
            }

            // Poll quickly while someone is being watched; otherwise wait for a nudge.
            val sessions = alertState.value.sessions
            // Fast polling only while some session of this account belongs to another contact. If
            // only the account's own session exists, the loop waits up to 15 minutes or until a
            // location fix nudges it.
            if (sessions.any { it.accountId == targetSession.accountId && it.contactId != targetSession.accountId }) {
                delay(3_000L)
            } else {
                withTimeoutOrNull(15 * 60_000L) { signals.receive() }
            }
        }
    }

    @JvmStatic fun evaluateProximity(
        context: Context,
        targetSession: AccountSession,
        sessions: List<ContactProximity>,
    ) {
        // Contact freshness is checked against elapsedRealtime, which is not affected by
        // wall-clock changes.
        val elapsedNow = SystemClock.elapsedRealtime()
        // An own fix counts only if it is 0 to 15 seconds old. A 20-second-old fix, or one stamped
        // in the future, gives no distances at all.
        val freshLocation = lastLocation?.takeIf { location ->
            val ageNanos = SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos
            ageNanos in 0L..(15L * 1_000_000_000L)
        }
        // Drops the account's own session so the user is never measured against themself.
        val ownSessions = sessions.filter {
            it.accountId == targetSession.accountId && it.contactId != targetSession.accountId
        }
        // A contact gets a distance only when both its point and the own fix are fresh. Contacts
        // without one are missing from the map, not set to zero.
        val distances = ownSessions.mapNotNull { session ->
            val point = session.location?.takeIf { session.isFreshAt(elapsedNow) }
            if (point == null || freshLocation == null) {
                null
            } else {
                session.sessionId to TrackingMath.haversineMeters(
                    freshLocation.latitude,
                    freshLocation.longitude,
                    point.latitude,
                    point.longitude,
                ).roundToInt()
            }
        }.toMap()
        val preferences = context.getSharedPreferences("beaconhub-radar-v1", Context.MODE_PRIVATE)
        // 0 is the default for a missing key. Only values in TrackingMath.distanceThresholdsMeters
        // are kept, so stale or foreign values arm nothing.
        val thresholds = ownSessions.mapNotNull { session: ContactProximity ->
            val threshold: Int = preferences.getInt(thresholdKey(targetSession, session.sessionId), 0)
            if (threshold in TrackingMath.distanceThresholdsMeters) session.sessionId to threshold else null
        }.toMap()
        // The state is updated before any alert is sent, so the UI shows distances even when no
        // notification follows.
        alertState.value = alertState.value.copy(
            sessions = sessions,
            distancesMeters = distances,
            thresholdsMeters = thresholds,
        )

        for (session: ContactProximity in ownSessions) {
            // A contact needs both a threshold and a distance to be considered.
            val threshold: Int = thresholds[session.sessionId] ?: continue
            val distance = distances[session.sessionId] ?: continue
            val alreadyNotified = preferences.getBoolean(notifiedKey(targetSession, session.sessionId), false)
            // Fires only on the first reading inside the radius. With a 500 m threshold, 480 m
            // alerts; a later 300 m does not, until setThreshold or dismissAlert re-arms it.
            if (!alreadyNotified && threshold in TrackingMath.distanceThresholdsMeters && distance <= threshold) {
                // Claim the one-shot alert synchronously so rapid location callbacks cannot duplicate it.
                if (!preferences.edit().putBoolean(notifiedKey(targetSession, session.sessionId), true).commit()) continue
                // Uses the stored contact label, or the fallback text from contactLabel.
                val label = contactLabel(context, session.contactId)
                val openIntent = Intent(context, MainActivity::class.java)
                    .putExtra("com.rennolia.app.OPEN_CONTACTS", true)
                    .putExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID", session.contactId)
                    .putExtra("com.rennolia.app.OPEN_TRACKING", true)
                    .putExtra("com.rennolia.app.EXPECTED_ACCOUNT_ID", targetSession.accountId)
                    .putExtra("com.rennolia.app.EXPECTED_DEVICE_ID", targetSession.deviceId)
                    .setData(Uri.parse("beacon://radar/${session.sessionId}"))
                // The request code comes from the session id, so each contact gets its own
                // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an existing one.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    session.sessionId.hashCode(),
                    openIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                // Text for the alert: 1000 and 5000 are worded in kilometres, any other threshold
                // in metres.
                val r = when (threshold) {
                    1000 -> "1 километр"
                    5000 -> "5 километров"
                    else -> "$threshold метров"
                }
                val notification = NotificationCompat.Builder(context, "radar-proximity-v1")
                    .setSmallIcon(android.R.drawable.ic_dialog_map)
                    .setContentTitle(label)
                    .setContentText("Уже ближе, чем $r")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_STATUS)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build()
                // On Android 13 and later the notification is posted only with POST_NOTIFICATIONS
                // granted. The wake lock and torch below still run without it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // The notification id is the low 12 bits of the session id's hash plus 18300,
                    // giving 18300 to 22395. A hash ending in 0x00A gives 18310. Different
                    // sessions can share an id and replace each other's alert.
                    runCatching {
                        NotificationManagerCompat.from(context)
                            .notify((session.sessionId.hashCode() and 0xfff) + 18_300, notification)
                    }
                }
                // Turns the screen on for at most 5 seconds. The lock is not reference-counted and
                // is released by its timeout; any failure is ignored.
                runCatching {
                    context.getSystemService(PowerManager::class.java)!!
                        .newWakeLock(
                            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                                PowerManager.ACQUIRE_CAUSES_WAKEUP,
                            "${context.packageName}:radar-proximity",
                        )
                        .apply {
                            setReferenceCounted(false)
                            acquire(5_000L)
                        }
                }
                // After stop the scope is null and no blink is started.
                scope?.launch { blinkTorch(context) }
            }
        }
    }

    private suspend fun blinkTorch(context: Context) {
        // A second caller returns at once while a blink is running.
        if (!torchRunning.compareAndSet(false, true)) return
        // Every early return clears the flag so later alerts can still blink.
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            torchRunning.set(false)
            return
        }
        val manager = context.getSystemService(CameraManager::class.java)!!
        // Uses the first camera that reports a flash unit. An exception while listing cameras
        // counts as no camera.
        val cameraId = runCatching {
            manager.cameraIdList.firstOrNull { id ->
                manager.getCameraCharacteristics(id)
                    .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        }.getOrNull()
        if (cameraId == null) {
            torchRunning.set(false)
            return
        }
        try {
            // Two pulses of 120 ms with a 180 ms pause between them, about 420 ms in all.
            repeat(2) { index ->
                manager.setTorchMode(cameraId, true)
                delay(120)
                manager.setTorchMode(cameraId, false)
                if (index == 0) delay(180)
            }
        } catch (ignored: Exception) {
            // A failed blink is not fatal; the torch is switched off below.
        } finally {
            // Turns the torch off and clears the flag even when a blink threw or the coroutine was
            // cancelled.
            runCatching { manager.setTorchMode(cameraId, false) }
            torchRunning.set(false)
        }
    }

    private fun startLocationUpdates(context: Context) {
        // Either fine or coarse location permission is enough; with neither, nothing is
        // registered.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) return
        val manager = context.getSystemService(LocationManager::class.java)!!
        // Each fix is stored and nudges the loop. trySend on the conflated channel never suspends,
        // and a closed or null channel drops the nudge.
        val listener = TrackingLocationListener { location ->
            lastLocation = location
            channel?.trySend(Unit)
        }
        locationListener = listener
        runCatching {
            // Every provider is asked for updates at most every 10 seconds or every 2 metres,
            // delivered on the main looper.
            TrackingLocationProvider.providers(manager).forEach { provider ->
                manager.requestLocationUpdates(
                    provider,
                    10_000L,
                    2f,
                    listener,
                    Looper.getMainLooper(),
                )
                // The last known fix seeds lastLocation at once. It still has to pass the
                // 15-second freshness check in evaluateProximity.
                manager.getLastKnownLocation(provider)?.let { location ->
                    lastLocation = location
                    channel?.trySend(Unit)
                }
            }
        }.onFailure {
            // Any failure, for example a provider that throws, unregisters the listener and clears
            // the stored fix.
            stopLocationUpdates()
        }
    }

    /** A location listener of the radar run [runGeneration]: its fixes reach the radar only while that run is current. */
    @JvmStatic fun radarListener(runGeneration: Long): TrackingLocationListener = TrackingLocationListener { location ->
        if (runGeneration == generation) {
            // Fixes from a listener of a stopped or replaced run are ignored.
            lastLocation = location
            channel?.trySend(Unit)
        }
    }

    @JvmStatic fun stopLocationUpdates() {
        val context = appContext
        val listener = locationListener
        // Unregistering needs both the context and the listener. The references are cleared either
        // way, so an own fix never outlives a stop.
        if (context != null && listener != null) {
            runCatching {
                context.getSystemService(LocationManager::class.java)!!.removeUpdates(listener)
            }
        }
        locationListener = null
        lastLocation = null
    }

    @JvmStatic fun setLiveTrackingLease(context: Context, enabled: Boolean) {
        // Repeating the current state does nothing, so the service gets at most one acquire or
        // release per change.
        if (enabled == liveTrackingLeased) return
        // Set before the service call; on failure it goes back to false so the next call tries
        // again.
        liveTrackingLeased = enabled
        if (enabled) {
            runCatching {
                context.applicationContext.startService(
                    android.content.Intent(context.applicationContext, SignalPollingService::class.java)
                        .setAction("com.kinnest.app.LIVE_TRACKING_LEASE_ACQUIRE"),
                )
            }.onFailure { failure ->
                Log.w(TAG, "Live-tracking lease could not be acquired", failure)
                liveTrackingLeased = false
            }
        } else {
            // Release goes through PollingServiceController rather than a direct service intent.
            PollingServiceController.releaseLiveTrackingLease(context)
        }
    }

    private fun createNotificationChannel(context: Context) {
        // Uses the system default notification sound.
        val sound = Settings.System.DEFAULT_NOTIFICATION_URI
        val channel = NotificationChannel(
            "radar-proximity-v1",
            "Приближение в Радаре",
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            description = "Одно уведомление при входе в выбранный радиус"
            enableVibration(true)
            // Vibration pattern: no delay, 120 ms on, 90 ms off, 120 ms on.
            vibrationPattern = longArrayOf(0, 120, 90, 120)
            enableLights(true)
            lightColor = android.graphics.Color.WHITE
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            setSound(
                sound,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(),
            )
        }
        // Creating a channel that already exists does not fail, so start can call this on every
        // run; Android then updates only its name and description.
        context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
    }

    /**
     * Keys combine account, device and session, for example threshold:A:D:S, so thresholds are
     * never shared across accounts or devices.
     */
    private fun thresholdKey(session: AccountSession, sessionId: String) =
        "threshold:${session.accountId}:${session.deviceId}:$sessionId"

    private fun notifiedKey(session: AccountSession, sessionId: String) =
        "notified:${session.accountId}:${session.deviceId}:$sessionId"

    /**
     * Labels are a JSON object of owner id to name. A missing or blank entry, or unparsable JSON,
     * gives the fallback label.
     */
    @JvmStatic fun contactLabel(context: Context, ownerId: String): String = runCatching {
        val raw = context.getSharedPreferences("sampleapp-alerts", Context.MODE_PRIVATE)
            .getString("contact-labels-v1", "{}") ?: "{}"
        JSONObject(raw).optString(ownerId).takeUnless(String::isBlank)
    }.getOrNull() ?: "Собеседник"

    private const val TAG = "BeaconHubAlert"
}
