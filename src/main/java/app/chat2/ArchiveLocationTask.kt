/*
 * Runs a chat repository's startup sequence and turns a one-shot location request into a
 * suspending call. archive reads a day count from the history store and opens the local archive,
 * reporting failure without stopping. It launches a delayed update, refreshes capabilities, drains
 * the outbox, syncs a snapshot under the channel mutex, then collects the foreground flow.
 * requestSingleLocation registers a SingleFixListener bound to the continuation and removes it on
 * cancellation or when registration throws.
 */
package app.chat2

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import app.cache.CacheStore
import app.core.Counter
import app.core.PttSession
import app.location.SingleFixListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ArchiveLocationTask {
    suspend fun archive(context: ChatRepository) {
        val historyState = CallRegistry.getStore(context.chatHistory.primaryFile).value
        // The store value must be a Number, or this cast throws ClassCastException.
        val days = (historyState as Number).toLong()

        // Failure is logged and dispatched but not rethrown, so the remaining startup steps still
        // run.
        val archiveOpened = runCatching { context.restoreOfflinePresence() }
            .onFailure { error ->
                Log.e("ChatHubServer", "Local chat archive could not be opened; existing files preserved", error)
                context.api.dispatch(VoiceDigestFormatter(5))
            }
            .isSuccess

        context.coroutineScope.launch(block = DelayedUpdate(archiveOpened, context, days, null, 0))

        context.outgoingEvents.tryEmit(Unit)

        runCatching { context.negotiateCapabilities() }
            .onFailure { error ->
                Log.w("ChatHubServer", "Voice capability refresh failed", error)
            }

        context.capabilityEvents.tryEmit(Unit)

        context.drainOutbox()

        val syncMutex = context.channel
        // The finally releases the mutex even if syncSnapshot throws.
        syncMutex.lock()
        try {
            context.syncSnapshot()
        } finally {
            syncMutex.unlock()
        }

        // Follows the shared cache state; this never returns normally.
        CacheStore.foregroundFlow.collect(SessionStarter(context, 0))
    }

    suspend fun requestSingleLocation(
        manager: LocationManager,
        provider: String,
        requireFreshFix: Boolean,
        duration: Long,
        counter: Counter,
        session: PttSession
    ): Location? {
        return suspendCancellableCoroutine { continuation ->
            val listener = SingleFixListener(continuation, requireFreshFix, duration, counter, session, manager)

            continuation.invokeOnCancellation {
                manager.removeUpdates(listener)
            }

            try {
                // Asks for updates every 1000 ms with no distance filter, delivered on the main
                // looper.
                manager.requestLocationUpdates(provider, 1000L, 0.0f, listener, Looper.getMainLooper())
            } catch (error: Exception) {
                manager.removeUpdates(listener)
                // The listener may already have resumed the continuation, so it is cancelled only
                // while still active.
                if (continuation.isActive) {
                    continuation.cancel(error)
                }
            }
        }
    }
}
