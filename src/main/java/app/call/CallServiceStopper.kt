package app.call

import com.rennolia.app.call.AudioCallForegroundService
import kotlinx.coroutines.delay

/** Coroutine bodies run for [AudioCallForegroundService]: a delayed stop and a collection of call events. */
class CallServiceStopper(private val service: AudioCallForegroundService) {
    suspend fun stopAfterDelay() {
        // Waits 1.5 s before stopping; cancelling the coroutine during the wait skips the stop.
        delay(1_500)
        service.stopSelf()
    }

    suspend fun collectCallEvents() {
        oa.l0_2.g(CallEvents.events, androidx.lifecycle.r_2(service, null, 1))
    }
}
