/*
 * Captures a device location fix, posts it as JSON to the backend's locations endpoint, then
 * records classification and diagnostic events about the outcome. syncLocationThrottled is the
 * gated entry: under the shared lock it checks that sharing is enabled and that the last stored
 * success is old enough, then calls captureAndUpload. captureAndUpload checks permission and
 * account, asks RecoveryScheduler for a fix and hands it to uploadLatestLocation, which builds the
 * request and turns a 403 into UploadRejectedException. The outcome is reported to callers as an
 * UploadResult.
 */
@file:JvmName("LocationSyncKt")

package app.recovery

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.BatteryManager
import android.util.Log
import app.alert.PollingServiceController
import app.chat2.AuthRecovery
import app.chat2.ClassificationStore
import app.chat2.isLocationSharingEnabled
import app.chat2.ProtocolSupport
import app.hashing.HashUtils
import app.ice.IceConfigResult
import app.motion.MotionEventSource
import app.recovery.LocationEventKind as UploadEventKind
import app.motion.LeaseRenewalEvent as MotionEvidence
import app.motion.TelemetrySentEvent as TelemetryPolicyEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

private const val LOG_TAG = "HomeBeaconLocation"
private const val PREF_FILE = "klavsutshub-location-sync-v1"
/**
 * Key for the epoch-millisecond time of the last successful sync; this file only reads it, and 0
 * means no success is on record.
 */
private const val PREF_LAST_SUCCESSFUL_AT = "last-success-at"

/** The lock that serialises location syncs; the Java fix listener reads it as LocationSyncKt.syncLock. */
@JvmField
val syncLock: ta.c_2 = ta.c_2()

/**
 * Exposes syncLock as a Mutex so syncLocationThrottled and the fix listener contend on one lock
 * object; captureAndUpload itself takes no lock.
 */
private val mutex: Mutex get() = syncLock

/**
 * True when either fine or coarse location is granted, so coarse alone is enough for a sync to
 * proceed.
 */
fun hasLocationPermission(context: Context): Boolean {
    return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
}

/** Great-circle (haversine) distance in meters, or NaN when any coordinate is not finite. */
fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    // Any NaN or infinite input skips the math and yields NaN, and a NaN result compares false
    // against every distance threshold.
    if (lat1.isFinite() && lon1.isFinite() && lat2.isFinite() && lon2.isFinite()) {
        val phi1 = Math.toRadians(lat1)
        val phi2 = Math.toRadians(lat2)
        val deltaLambda = Math.toRadians(lon2 - lon1)
        val half = 2.0
        val sinDeltaPhi = sin((phi2 - phi1) / half)
        val cosProduct = cos(phi2) * cos(phi1)
        val sinDeltaLambda = sin(deltaLambda / half)
        // Haversine term sin²(Δφ/2) + cos φ1·cos φ2·sin²(Δλ/2); for two identical points both
        // parts are 0, so the distance comes out as 0.
        val haversine = sinDeltaLambda * sinDeltaLambda * cosProduct + sinDeltaPhi * sinDeltaPhi
        // Clamping stops rounding drift just below 0 or just above 1 from turning sqrt or asin
        // into NaN, as can happen for nearly antipodal points.
        return asin(sqrt(haversine.coerceIn(0.0, 1.0))) * 1.2742E07
    }
    return Double.NaN
}

/**
 * Serialises syncs and drops a wake that comes too soon after the last recorded success, before
 * any location work is done; because the checks run inside the lock, a caller waiting on it sees
 * whatever state the previous holder left.
 */
internal suspend fun syncLocationThrottled(
    context: Context,
    freshFix: Boolean,
    minimumIntervalMs: Long
): UploadResult {
    return mutex.withLock {
        if (!isLocationSharingEnabled(context)) {
            Log.i(LOG_TAG, "Location sync skipped: location sharing has no recipients")
            return@withLock UploadResult.SKIPPED
        }
        // A zero or negative interval turns coalescing off, so each call that passes the sharing
        // check goes on to capture.
        if (minimumIntervalMs > 0) {
            val now = System.currentTimeMillis()
            val last = context
                .getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .getLong(PREF_LAST_SUCCESSFUL_AT, 0L)
            // Skips only when a success is on record, the clock has not moved back past it, and
            // the gap is short: with interval 60000, last 1000000 and now 1030000 the gap is
            // 30000, so the wake is coalesced; if now were 990000 it would run.
            if (last > 0 && now >= last && now - last < minimumIntervalMs) {
                Log.i(LOG_TAG, "Location wake coalesced within ${minimumIntervalMs}ms")
                return@withLock UploadResult.SKIPPED
            }
        }
        captureAndUpload(context, freshFix)
    }
}

/**
 * Unthrottled capture and upload with no lock, so callers that need serialisation go through
 * syncLocationThrottled; a missing permission yields SKIPPED and a missing account FAILED.
 */
suspend fun captureAndUpload(context: Context, freshFix: Boolean): UploadResult {
    if (!hasLocationPermission(context)) {
        Log.w(LOG_TAG, "Location sync skipped: foreground location permission is missing")
        return UploadResult.SKIPPED
    }
    if (HashUtils.loadAccount(context) == null) {
        Log.e(LOG_TAG, "Location sync failed: device token is blank")
        return UploadResult.FAILED
    }
    val started = System.currentTimeMillis()
    Log.i(LOG_TAG, "Location sync started fresh=$freshFix")
    // A throw from the provider and a null fix both end as RETRY; the return inside run leaves
    // captureAndUpload, not just the block.
    val location = try {
        RecoveryScheduler.findBestLocation(context, freshFix)
    } catch (cause: Throwable) {
        Log.w(LOG_TAG, "Location provider failed; next cycle will retry", cause)
        null
    } ?: run {
        Log.w(LOG_TAG, "Location sync did not obtain a sample fresh=$freshFix")
        return UploadResult.RETRY
    }
    return try {
        uploadLatestLocation(context, location)
        // Reached only once uploadLatestLocation returned without throwing, meaning the server
        // answered with a 2xx status.
        RecoveryScheduler.recordLocationSuccess(context, freshFix)
        // Displacement evidence is applied only when considerLocation accepts the fix, and the
        // telemetry event follows on each success, so the loaded state reflects both before it
        // goes into the diagnostic event.
        val recorder = ClassificationStore(context, 1)
        if (RecoveryScheduler.considerLocation(context, location)) {
            recorder.applyEvent(MotionEvidence(
                System.currentTimeMillis(),
                MotionEventSource.LOCATION_DISPLACEMENT
            ))
        }
        recorder.applyEvent(TelemetryPolicyEvent(System.currentTimeMillis()))
        val state = recorder.loadState()
        RecoveryPreferences(context, 0).appendEvent(
            LocationDiagnosticEvent(
                System.currentTimeMillis(),
                UploadEventKind.UPLOAD_SUCCESS,
                state.state,
                state.lastEvidenceSource,
                freshFix
            )
        )
        Log.i(
            LOG_TAG,
            "Latest coherent location snapshot uploaded " +
                    "accuracy=${location.accuracy}m " +
                    "elapsed=${System.currentTimeMillis() - started}ms"
        )
        UploadResult.UPLOADED
    } catch (_: UploadRejectedException) {
        HashUtils.loadAccount(context)?.let { account ->
            ClassificationStore(context, 0).saveConfirmedDevice(account, false)
        }
        PollingServiceController.refreshLocationSharing(context)
        RecoveryPreferences(context, 0).appendEvent(
            LocationDiagnosticEvent(
                System.currentTimeMillis(),
                UploadEventKind.UPLOAD_DISABLED,
                freshFix
            )
        )
        Log.i(LOG_TAG, "Location upload rejected by server; sharing disabled locally")
        UploadResult.SKIPPED
    } catch (cause: Exception) {
        RecoveryPreferences(context, 0).appendEvent(
            LocationDiagnosticEvent(
                System.currentTimeMillis(),
                UploadEventKind.UPLOAD_RETRY,
                freshFix
            )
        )
        Log.w(LOG_TAG, "Latest location upload will be retried", cause)
        UploadResult.RETRY
    }
}

/**
 * Reports failure by throwing rather than by a status, and captureAndUpload maps the exceptions to
 * results; the account is loaded again here, and a missing one throws IllegalStateException, which
 * ends as RETRY.
 */
private fun uploadLatestLocation(context: Context, location: Location) {
    val account = HashUtils.loadAccount(context) ?: throw IllegalStateException("Account is not connected")
    // Trimming trailing slashes from the resolved base avoids a double slash before the
    // /v1/locations path.
    val endpoint = URL(
        app.api.BackendUrl.resolve("https://api.homebeacon.example").trimEnd('/') + "/v1/locations"
    )
    val connection = endpoint.openConnection() as HttpURLConnection
    try {
        connection.requestMethod = "POST"
        connection.connectTimeout = 10_000
        connection.readTimeout = 15_000
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer ${account.deviceToken}")
        ProtocolSupport.applyProtocolHeaders(account, connection)
        connection.setRequestProperty("Accept", "application/json")
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        // A fix with no timestamp (0) is stamped with the current time instead.
        val captured = if (location.time > 0) {
            Instant.ofEpochMilli(location.time)
        } else {
            Instant.now()
        }
        // Keeps telemetry_sent_at from being earlier than captured_at when the fix time is ahead
        // of the device clock.
        val now = Instant.now().let { if (it.isBefore(captured)) captured else it }
        // accuracy_m is at least 1.0, so a reported 0 m is sent as 1.0; a null battery percent
        // leaves that key out, and the idempotency key is new on each call, so a retried upload of
        // the same fix carries a different key.
        val body = JSONObject()
            .put("internal_device_id", account.deviceId)
            .put("device_display_name", IceConfigResult.deviceDisplayName(context))
            .put("latitude", location.latitude)
            .put("longitude", location.longitude)
            .put("accuracy_m", location.accuracy.toDouble().coerceAtLeast(1.0))
            .put("battery_percent", currentBatteryPercent(context))
            .put("captured_at", captured.toString())
            .put("telemetry_sent_at", now.toString())
            .put("device_timezone_id", ZoneId.systemDefault().id)
            .put("idempotency_key", UUID.randomUUID().toString())
        connection.outputStream.use { output ->
            output.write(body.toString().toByteArray(Charsets.UTF_8))
        }
        // Reading responseCode sends the request and waits for the reply, bounded by the timeouts
        // set above.
        val status = connection.responseCode
        // Each non-2xx status first goes to AuthRecovery.handleStatus; 403 then becomes
        // UploadRejectedException and every other status an IllegalStateException carrying the
        // code.
        if (status !in 200..299) {
            AuthRecovery.handleStatus(status, context.applicationContext, account.deviceId)
            connection.errorStream?.close()
            if (status == HttpURLConnection.HTTP_FORBIDDEN) {
                throw UploadRejectedException()
            }
            throw IllegalStateException("Location upload failed with HTTP $status")
        }
        connection.inputStream.close()
    } finally {
        // Disconnect runs on both the success and the throw paths.
        connection.disconnect()
    }
}

/**
 * Reads the sticky battery broadcast without registering a receiver; returns null when level or
 * scale is missing, otherwise the level scaled to 0..100, so level 3 of scale 5 gives 60.
 */
private fun currentBatteryPercent(context: Context): Int? {
    val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
    val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
    if (level < 0 || scale <= 0) return null
    return ((level * 100f) / scale).toInt().coerceIn(0, 100)
}
