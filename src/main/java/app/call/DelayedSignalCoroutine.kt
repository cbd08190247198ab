package app.call

import kotlinx.coroutines.delay

private suspend fun delayedSignal(
    delayMs: Long,
    signalType: CallPhase,
    callId: Long,
    observedState: AudioCallState
) {
    // The delay does not check state, so the comparison after it is the only guard.
    delay(delayMs)
    val current = AudioCallManager.state.value.call
    // Only report the timeout if the call has not moved on since it was scheduled.
    if (current.call == observedState.call && current.phase == observedState.phase) {
        AudioCallManager.onEvent(Timeout(signalType), callId)
    }
}
