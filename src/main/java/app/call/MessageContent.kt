package app.call

import android.util.Log
import app.chat2.AccountSession

/**
 * What a media start does when its ICE configuration can't be had: the call it was made for, if
 * still current, fails.
 */
class MessageContent(
    private val sessionEpoch: Long,
    private val mediaEpoch: Long,
    private val session: AccountSession,
    private val callId: String,
    private val snapshotCallId: String,
) {
    fun onError(failure: Throwable) {
        Log.w("AudioCall", "ICE configuration unavailable", failure)
        if (AudioCallManager.isCurrentCall(sessionEpoch, mediaEpoch, session, callId, snapshotCallId)) {
            AudioCallManager.pendingRouteRequest = null
            AudioCallManager.processCallSnapshot(SignalingFailed("ice_config_unavailable"), null)
        }
    }
}
