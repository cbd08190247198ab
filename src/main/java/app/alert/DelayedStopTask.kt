package app.alert

import com.rennolia.app.service.SignalPollingService
import kotlinx.coroutines.delay

/** Stops the service after 30 seconds unless it is still polling or ringing. */
class DelayedStopTask(
    private val service: SignalPollingService,
    private val startId: Int,
) {
    suspend fun run() {
        delay(30_000L)
        // Stops only when the service is idle; it passes startId so a newer start is not cut off.
        if (!service.isPolling && !service.isRinging) {
            service.stopSelfResult(startId)
        }
    }
}
