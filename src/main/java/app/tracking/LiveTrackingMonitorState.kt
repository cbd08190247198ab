package app.tracking

/** What the radar shows: the sessions, the distance to and the alert threshold of each session (by id). */
data class LiveTrackingMonitorState(
    @JvmField val sessions: List<ContactProximity> = emptyList(),
    @JvmField val distancesMeters: Map<String, Int> = emptyMap(),
    @JvmField val thresholdsMeters: Map<String, Int> = emptyMap(),
    @JvmField val error: String? = null,
) {
    companion object {
        /**
         * A copy with new [sessions], distances and thresholds and no error; each set bit of
         * [mask] (1 sessions, 2 distances, 4 thresholds) keeps the value of [state] instead.
         */
        @JvmStatic
        fun copy(
            state: LiveTrackingMonitorState,
            sessions: List<ContactProximity>?,
            distancesMeters: Map<String, Int>?,
            thresholdsMeters: Map<String, Int>?,
            mask: Int,
        ): LiveTrackingMonitorState = LiveTrackingMonitorState(
            if (mask and 1 != 0) state.sessions else sessions ?: emptyList(),
            if (mask and 2 != 0) state.distancesMeters else distancesMeters ?: emptyMap(),
            if (mask and 4 != 0) state.thresholdsMeters else thresholdsMeters ?: emptyMap(),
            null,
        )
    }
}
