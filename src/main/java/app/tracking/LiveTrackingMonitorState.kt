package app.tracking

/** What the radar shows: the sessions, the distance to and the alert threshold of each session (by id). */
data class LiveTrackingMonitorState(
    @JvmField val sessions: List<ContactProximity> = emptyList(),
    @JvmField val distancesMeters: Map<String, Int> = emptyMap(),
    @JvmField val thresholdsMeters: Map<String, Int> = emptyMap(),
    @JvmField val error: String? = null,
)
