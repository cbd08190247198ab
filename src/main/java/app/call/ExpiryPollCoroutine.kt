/*
 * Runs the block within the time left before the realtime deadline. It polls until that deadline
 * only if the block returned true and neither the deadline nor the offer's wall-clock expiry has
 * passed.
 */
package app.call

import android.os.SystemClock
import app.timing.CallTiming
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun expiryPoll(
    deadlineRealtime: Long,
    offer: CallMetadataPayload,
    block: suspend () -> Boolean,
    pollInterval: Long
) {
    val remaining = CallTiming.remainingMillis(deadlineRealtime, SystemClock.elapsedRealtime())
    // Give the block only the time left until the deadline.
    if (withTimeoutOrNull(remaining) { block() } != true) return
    if (CallTiming.remainingMillis(deadlineRealtime, SystemClock.elapsedRealtime()) <= 0L) return
    if (System.currentTimeMillis() >= offer.details.expiresAtMillis) return
    // The condition stays true only while one more interval would still end before the offer's
    // expiry.
    CallTiming.pollUntilDeadline(
        offer,
        deadlineRealtime,
        { pollInterval },
        { System.currentTimeMillis() + pollInterval < offer.details.expiresAtMillis },
        { }
    )
}
