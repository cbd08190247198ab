package app.call

import com.rennolia.app.call.AudioCallForegroundService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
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
        // The call states reach the service through TaskContinuation's kind 1, each run as a coroutine
        // of its own over the collector's continuation (create hands it on under the short name).
        CallEvents.events.collectLatest { state ->
            suspendCoroutine<Unit> { androidx.lifecycle.TaskContinuation(service, null, 1).create(state, it).resume(Unit) }
        }
    }
}
