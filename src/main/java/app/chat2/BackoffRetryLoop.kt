/*
 * Drains the outbox in a loop until COMPLETE or cancellation, sleeping 100 ms first when immediate
 * and after each YIELD, otherwise doubling the delay after RETRY.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.backoffRetryLoop(client: ChatRepository, immediate: Boolean) {
    var wait = if (immediate) 0L else 5_000L
    var guestScan = immediate
    while (true) {
        if (guestScan) { wait = 100L; guestScan = false }
        if (!isActive) return
        delay(wait)
        when (client.drainOutbox()) {
            WorkOutcome.COMPLETE -> return
            WorkOutcome.YIELD -> guestScan = true
            // For example, 5,000 becomes 10,000, and 0 or 100 becomes 5,000.
            WorkOutcome.RETRY -> wait = (wait * 2).coerceIn(5_000L, 300_000L)
        }
    }
}
