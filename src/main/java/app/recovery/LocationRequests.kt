@file:JvmName("LocationRequests")

package app.recovery

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.tracking.TrackingMath
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Great-circle distance in metres. */
internal fun haversineDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double =
    TrackingMath.haversineMeters(lat1, lon1, lat2, lon2)

/**
 * Asks [provider] for location updates until a fix arrives that is usable: when [fresh], one taken
 * at or after [requestStartedAt]; otherwise any fix. An older fix that arrives while a fresh one is
 * wanted is published once through [fallbackToPublish] (unless [returnedCachedFallback] says one
 * was already published) and the wait goes on. Updates stop when the wait ends or is cancelled.
 */
@SuppressLint("MissingPermission")
internal suspend fun awaitFreshLocation(
    manager: LocationManager,
    provider: String,
    fresh: Boolean,
    requestStartedAt: Long,
    returnedCachedFallback: () -> Boolean,
    fallbackToPublish: (Location) -> Location,
): Location? = suspendCancellableCoroutine { continuation ->
    val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (!continuation.isActive) return
            if (!fresh || location.time >= requestStartedAt) {
                manager.removeUpdates(this)
                continuation.resume(location)
            } else if (!returnedCachedFallback()) {
                fallbackToPublish(location)
            }
        }

        override fun onProviderDisabled(provider: String) {
            if (!continuation.isActive) return
            manager.removeUpdates(this)
            continuation.resume(null)
        }
    }
    continuation.invokeOnCancellation { manager.removeUpdates(listener) }
    try {
        manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
    } catch (e: RuntimeException) {
        manager.removeUpdates(listener)
        if (continuation.isActive) continuation.resume(null)
    }
}

/** Appends a diagnostic event to this preference file (see [RecoveryPreferences.recordEvent]). */
internal fun RecoveryPreferences.appendEvent(event: LocationDiagnosticEvent) =
    RecoveryPreferences.recordEvent(this, event)
