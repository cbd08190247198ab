package app.call

import com.rennolia.app.call.AudioCallForegroundService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/** Coroutine bodies run for [AudioCallForegroundService]: a delayed stop and a collection of call events. */
class CallServiceStopper(private val service: AudioCallForegroundService) {
    suspend fun stopAfterDelay() {
        // Waits 1.5 s before stopping; cancelling the coroutine during the wait skips the stop.
        delay(1_500)
        service.stopSelf()
    }

    suspend fun collectCallEvents() {
        // The call states reach the service through TaskContinuation's kind 1.
        @Suppress("UNCHECKED_CAST")
        CallEvents.events.collectLatest(androidx.lifecycle.TaskContinuation(service, null, 1) as suspend (AudioCallUiState) -> Unit)
    }
}
