package app.tracking

/** Last position a contact shared in a live-tracking session. */
data class TrackedPoint(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val accuracyMeters: Float?,
    @JvmField val capturedAtEpochMillis: Long,
)

/**
 * One live-tracking session as loaded from the server: the sharer sends its location, the
 * watcher sees it. Times left are counted on the elapsed-realtime clock from the moment the
 * session was received, so a wrong wall clock on the phone does not stretch or cut a share.
 */
data class ContactProximity(
    @JvmField val id: String,
    @JvmField val sharerId: String,
    @JvmField val watcherId: String,
    @JvmField val active: Boolean,
    @JvmField val location: TrackedPoint?,
    @JvmField val expiresAtEpochSeconds: Long?,
    @JvmField val serverNowEpochMillis: Long,
    @JvmField val receivedAtElapsedMillis: Long,
) : menu.MenuEntry {
    val sessionId: String get() = id

    /** The account that watches (the viewer of the shared location). */
    val accountId: String get() = watcherId
    val viewerId: String get() = watcherId

    /** The contact whose location is shown (the owner of the location). */
    @JvmField val contactId: String = sharerId
    @JvmField val ownerId: String = sharerId

    /** The contact's last shared point, null until one arrives. */
    @JvmField val lastLocation: TrackedPoint? = location

    /** The session id, the key the radar keeps this session's alert distance under. */
    @JvmField val label: String = id

    /** Milliseconds left until the share ends; Long.MAX_VALUE when it has no expiry. */
    fun remainingMillis(elapsedNow: Long): Long {
        if (!active) return 0L
        val expires = expiresAtEpochSeconds ?: return Long.MAX_VALUE
        return expires * 1000L - serverNowEpochMillis - (elapsedNow - receivedAtElapsedMillis)
    }

    fun distance(elapsedNow: Long): Long = remainingMillis(elapsedNow)

    /** A point counts while the share runs and the point is at most [TrackingMath.FRESH_POINT_MILLIS] old. */
    fun isFreshAt(elapsedNow: Long): Boolean {
        val point = location ?: return false
        if (remainingMillis(elapsedNow) <= 0L) return false
        val age = serverNowEpochMillis + (elapsedNow - receivedAtElapsedMillis) - point.capturedAtEpochMillis
        return age <= TrackingMath.FRESH_POINT_MILLIS
    }
}
