/*
 * Tracks the calls observed for one account and device, and fixes each call's peer owner and
 * public key once the call is first seen. registerCall feeds state transitions to the observation
 * tracker under a lock, records new calls in the registry and wakes the delivery channel. A worker
 * launched at construction runs on an IO scope. shutdown closes the manager, cancels that scope,
 * closes the channel, returns the loaded UI state and increments generation.
 */
package app.call

import android.content.Context
import app.chat2.AccountSession
import app.chat2.CallRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/** Identity-bearing incoming-call registry for one account/device session. */
class CallSessionManager(
    private val context: Context,
    private val account: AccountSession,
) {
    /**
     * Increases by one on each shutdown, inside a finally block, so it advances even when loading
     * the UI state fails.
     */
    internal val generation = MutableStateFlow(0L)
    @Volatile internal var closed = false
    @Volatile internal var ready = true
    internal val assigned = CallObservationTracker(account.accountId, account.deviceId)
    internal val delivery = AppTask(context, account, 0)
    internal val remote = CallHistoryStore(context, account, 0)
    /**
     * Maps a call id to the (peer owner id, public key) pair captured when the call was first
     * registered.
     */
    private val addresses = ConcurrentHashMap<String, Pair<String, String>>()
    private val lock = Any()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal val deliveryTrigger = Channel<Unit>(Channel.CONFLATED)
    /**
     * Fails if no key was captured for the call, or if the route's peer owner differs from the
     * stored one.
     */
    internal fun publicKeyForCall(route: PendingCallObservation): String {
        val stored = requireNotNull(addresses[route.metadata.callId]) { "Captured peer key unavailable" }
        require(stored.first == route.metadata.peerOwnerId)
        return stored.second
    }

    companion object {
        /** publicKeyForCall as the Java callers reach it (app.call.ui.CallbackRouter cases 1 and 2). */
        @JvmStatic
        fun peerPublicKey(manager: CallSessionManager, route: PendingCallObservation): String = manager.publicKeyForCall(route)
    }

    /** Whether this open, ready manager still holds [route] among its assigned calls (TaskContinuation kind 5). */
    fun holdsRoute(route: PendingCallObservation): Boolean = !closed && ready && route in assigned.snapshot()

    suspend fun isActiveCall(route: PendingCallObservation): Boolean {
        generation.first { true }
        return !closed && ready && route in assigned.snapshot()
    }

    fun registerCall(before: AudioCallState, after: AudioCallState, event: CallEvent, peerLabel: String, publicKey: String, timestampMillis: Long, signalCounter: Long): PendingCallObservation? {
        synchronized(lock) {
            check(!closed) { "Аккаунт завершает работу" }
            after.callId?.let { callId ->
                val ownerId = requireNotNull(after.peerOwnerId)
                // The ids to keep are the tracker's current calls plus the incoming one, so the
                // incoming call's entry survives the pruning below.
                val activeIds = assigned.snapshot().mapTo(LinkedHashSet()) { state -> state.metadata.callId }
                val allowedIds = activeIds + callId
                // Drop stored peer keys of calls that are no longer tracked.
                addresses.keys.retainAll { it in allowedIds }
                val address = ownerId to publicKey
                val known = addresses.putIfAbsent(callId, address)
                // A repeat registration must carry the same pair: a call stored as (A, K) accepts
                // (A, K) again but throws on (A, K2).
                require(known == null || known == address) { "Call identity changed" }
            }
            // Returns null without observing once the tracker has terminated. The tracker's own
            // lock guards this step, as it does in findCall.
            val route = synchronized(assigned.lock) {
                if (assigned.terminated) return null else assigned.observe(before, after, event, peerLabel, timestampMillis, signalCounter)
            }
            // Only a non-null observation is recorded by id and signals the conflated channel,
            // where repeated sends collapse into a single pending wake-up.
            if (route != null) {
                CallRegistry.addCallId(remote.store.primaryFile, route.metadata.callId)
                deliveryTrigger.trySend(Unit)
            }
            return route
        }
    }

    /**
     * Setting closed under the lock makes any later registerCall fail its check before it touches
     * any state.
     */
    fun shutdown(timestampMillis: Long, signalCounter: Long): ObservationFlusher {
        synchronized(lock) {
            closed = true
            assigned.shutdown(timestampMillis, signalCounter)
        }
        scope.cancel()
        deliveryTrigger.close()
        try {
            return remote.loadUiState(assigned, ::publicKeyForCall)
        } finally {
            generation.update { value -> value + 1 }
        }
    }

    init {
        scope.launch { CallRetryCoroutine().missedCallWorker(this@CallSessionManager) }
    }
    /**
     * Prefers the last matching observation in iteration order, and falls back to the last command
     * if its id matches.
     */
    fun findCall(callId: String): PendingCallObservation? = synchronized(assigned.lock) {
        assigned.observations.values.lastOrNull { route -> route.metadata.callId == callId }
            ?: assigned.lastCommand?.takeIf { route -> route.metadata.callId == callId }
    }

    fun isSameAccount(session: AccountSession): Boolean {
        return !closed && this.account.accountId == session.accountId && this.account.deviceId == session.deviceId
    }
}
