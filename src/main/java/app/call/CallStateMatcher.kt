package app.call

/**
 * Applies a call outcome decided elsewhere to the local call once it is committed: the local call
 * with the event's id ends with that outcome as its reason. Kind 0 is an answer (by
 * CallAnsweredEvent), kind 1 a terminated session (by SessionTerminated). An answer made on this
 * device leaves the call going.
 */
class CallStateMatcher(private val event: SignalMessage2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(outcome: Any?) {
        val reason = outcome as? String ?: return
        if (reason == "answered_on_this_device") return
        val callId = when (kind) {
            0 -> (event as CallAnsweredEvent).callId
            else -> (event as SessionTerminated).callId
        }
        val call = AudioCallManager.stateFlow.value.call
        if (call.callId != callId) return
        AudioCallManager.endLocalCallWithEvent(RemoteEnded(callId, call.peerOwnerId, reason, call.peerDeviceId), null)
    }
}
