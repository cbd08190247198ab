/*
 * Runs a polling loop, until the scope is inactive, that reloads call-journal data. Each pass
 * waits for a bounded interval, applies a state update, and then, if no backoff is pending,
 * fetches a page through the cipher provider. Chat history is reloaded under the repository's
 * history mutex. The local variables nextAllowedTime and failureCount live across passes and carry
 * the backoff.
 */
package app.chat2

import android.os.SystemClock
import android.util.Log
import app.common.CallFieldSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

class CallJournalSyncJob(
    private val service: ChatRepository,
) {

    suspend fun run(scope: CoroutineScope) {
        var nextAllowedTime = 0L
        var failureCount = 0
        while (scope.isActive) {
            val calls = service.api.state().chatCalls
            val now = System.currentTimeMillis()
            val earliest: Long? = calls.asSequence()
                .filter(CallFieldSelector(26))
                .mapNotNull(CallFieldSelector<Long>(27))
                .minOrNull()
            // Wait until the earliest call time, kept between 1 ms and 30 s.
            val delayMillis = if (earliest != null) (earliest - now).coerceIn(1L, 30000L) else 30000L
            // withTimeoutOrNull returns null instead of throwing on timeout, so the wait ends
            // after delayMillis or when the task finishes, whichever comes first. The loop then
            // goes on either way.
            withTimeoutOrNull(delayMillis, ProviderTask(service, null, 9))
            service.api.update(JournalStateReducer(16))
            // nextAllowedTime is on the monotonic elapsedRealtime clock, and 0 means no backoff.
            // While it lies in the future, the pass only waits and updates state, without
            // fetching.
            if (SystemClock.elapsedRealtime() < nextAllowedTime) {
                continue
            }
            try {
                val result = (service.cipherProvider.value as CallHistoryPager).fetchPage()
                if (result == PageStatus.COMPLETE || result == PageStatus.MORE) {
                    service.historyMutex.withLock {
                        service.loadChatHistory()
                    }
                }
                failureCount = 0
                // UNSUPPORTED defers the next fetch by 5 minutes. Every other successful status
                // clears the deferral.
                nextAllowedTime = if (result == PageStatus.UNSUPPORTED) {
                    SystemClock.elapsedRealtime() + 300000
                } else {
                    0L
                }
                // MORE emits on callJournalSynced after a short pause, and the loop comes round
                // again.
                if (result == PageStatus.MORE) {
                    delay(100)
                    service.callJournalSynced.tryEmit(Unit)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown, so a cancelled scope ends the loop instead of being
                // counted as a failure and backed off.
                if (e is CancellationException) throw e
                service.api.update(JournalStateReducer(17))
                val elapsed = SystemClock.elapsedRealtime()
                // The backoff doubles from 30 s with each earlier failure and is capped at 300 s.
                // For failureCount 0, 1, 2 and 3 it gives 30, 60, 120 and 240 s. At 4 it would be
                // 480 s and is capped to 300 s, and it stays there after that.
                val backoff = minOf(300000L, (1L shl minOf(failureCount, 4)) * 30000L)
                nextAllowedTime = backoff + elapsed
                Log.w("HomeHubServer", "Call journal sync deferred; messaging remains independent", e)
                failureCount++
            }
        }
    }
}
