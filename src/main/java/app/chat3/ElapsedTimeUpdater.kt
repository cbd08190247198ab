/*
 * Publishes a call's elapsed whole seconds to secondsState. It sets the value once from the
 * wall-clock start time. Then, while the call is ACTIVE or RECOVERING, it updates it every second
 * from that base plus nanoTime progress, so later wall-clock changes cannot move the count.
 */
package app.chat3

import app.call.CallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ElapsedTimeUpdater(private val startedAt: Long?, private val status: CallState) {
    suspend fun CoroutineScope.update(secondsState: w0.m1_2<Int>) {
        // Without a start time the state is left as it was.
        val safeStartedAt = startedAt ?: return
        val baseElapsedMillis = (System.currentTimeMillis() - safeStartedAt).coerceAtLeast(0L)
        val baseElapsedSeconds = baseElapsedMillis / 1000L
        secondsState.value = (if (baseElapsedSeconds > Int.MAX_VALUE.toLong()) Int.MAX_VALUE.toLong() else baseElapsedSeconds).toInt()

        if (status in listOf(CallState.ACTIVE, CallState.RECOVERING)) {
            val tickStartedAt = System.nanoTime()
            // Only cancellation of the calling coroutine, surfacing at delay, ends this loop.
            while (true) {
                val elapsedNanos = (System.nanoTime() - tickStartedAt).coerceAtLeast(0L)
                val elapsedMillis = baseElapsedMillis + (elapsedNanos / 1_000_000L)
                val elapsedSeconds = elapsedMillis / 1000L
                secondsState.value = (if (elapsedSeconds > Int.MAX_VALUE.toLong()) Int.MAX_VALUE.toLong() else elapsedSeconds).toInt()
                delay(1000L)
            }
        }
    }

}
