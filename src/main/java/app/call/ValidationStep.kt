package app.call

/**
 * What app.radar.CameraPermissionHelper.verifyRingRemote found when it checked a stored ringing
 * observation against the call journal's record of the same call.
 *
 * [ringValid]: the ring opened and is a first-revision, incoming RINGING stage whose ring was seen.
 * [journalSettled]: the journal settles the call, so no missed-call notification is due for it:
 * it holds a summary of how the call ended, or its record is for another call or peer, or cannot
 * be read. [journalUnread]: no journal summary was read, so [summary] is null. [summary]: the
 * journal's summary of the call, when it has one.
 */
data class ValidationStep(
    @JvmField val ringValid: Boolean,
    @JvmField val journalSettled: Boolean,
    @JvmField val journalUnread: Boolean = true,
    @JvmField val summary: Any? = null,
)
