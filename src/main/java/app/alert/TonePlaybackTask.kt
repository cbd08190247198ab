/*
 * Plays each alert pulse on the timeline for 160 ms, waits out the rest of a 10-second window,
 * then clears the ring state unless a newer alert has replaced it.
 */
package app.alert

import android.os.SystemClock
import com.rennolia.app.service.SignalPollingService
import kotlinx.coroutines.delay

/** Plays the alert pattern, then clears the ring state once the alert window has passed. */
class TonePlaybackTask(
    private val service: SignalPollingService,
    private val startedAt: Long,
    private val expectedTag: String,
) {
    suspend fun run() {
        try {
            var elapsed = 0L
            // Timeline values are millisecond offsets from the loop start, and elapsed tracks
            // where the loop is. With targets 0 and 400, the first pulse starts at once and
            // elapsed becomes 160, so the second pulse waits 240 ms.
            PollingServiceController.triplePulseTimeline.forEach { target ->
                delay((target - elapsed).coerceAtLeast(0L))
                elapsed = target
                service.playAlertFeedback()
                delay(160L)
                service.toneGenerator?.stopTone()
                service.feedbackTargetId()?.let { service.setFeedback(it, false) }
                elapsed += 160L
            }
            // The remaining time uses the same elapsedRealtime clock as startedAt. If 10 seconds
            // have already passed, it does not wait at all.
            delay((10_000L - (SystemClock.elapsedRealtime() - startedAt)).coerceAtLeast(0L))
        } finally {
            synchronized(service) {
                // This runs on cancellation too. The state is reset only if the service still
                // shows this task's tag.
                if (service.activeSignalId == expectedTag) {
                    service.activeSignalId = null
                    service.ringJob = null
                    service.stopAlerts()
                }
            }
        }
    }
}
