/*
 * Waits delayMillis, then either requests a service sync or connects realtime, as triggerSync
 * chose.
 */
package app.alert

import com.rennolia.app.service.SignalPollingService
import kotlinx.coroutines.delay

class SignalPollingTask(
    private val service: SignalPollingService,
    private val delayMillis: Long,
    private val triggerSync: Boolean,
) {
    suspend fun run() {
        delay(delayMillis)
        if (triggerSync) service.requestSync() else service.connectRealtime()
    }
}
