package app.tracking

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

object TrackingMath {
    /** Share durations offered, in minutes (180 and 360 are shown as 3 and 6 hours). */
    @JvmField
    val intervalsSeconds: List<Int> = listOf(15, 30, 60, 120, 180, 360)

    /** A saved duration is restored only when it is still one of the offered choices. */
    @JvmField
    val validUpdateIntervals: Set<Int> = intervalsSeconds.toSet()

    /** Radar alert radii, ascending; 1000 and 5000 are shown in kilometres. */
    @JvmField
    val distanceThresholdsMeters: List<Int> = listOf(100, 200, 300, 500, 1000, 5000)

    /** A contact's point older than this is not used for distances. */
    const val FRESH_POINT_MILLIS: Long = 2 * 60_000L

    private const val EARTH_RADIUS_METERS = 6_371_008.8

    @JvmStatic
    fun haversineMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * EARTH_RADIUS_METERS * asin(min(1.0, sqrt(a)))
    }

    /**
     * Merges a freshly loaded session with the one held before: a poll that carries no point, or
     * an older point, keeps the previous point.
     */
    @JvmStatic
    fun merge(previous: ContactProximity?, current: ContactProximity): ContactProximity {
        val old = previous?.location ?: return current
        val new = current.location
        return if (new == null || new.capturedAtEpochMillis < old.capturedAtEpochMillis) {
            current.copy(location = old)
        } else {
            current
        }
    }
}
