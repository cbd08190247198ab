package app.call

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Shared lifecycle gate for active call state and signaling ingress. */
object CallSessionGate {
    private val lock = Any()
    private val active = MutableStateFlow(false)
    private var activeCall: CallContinuation? = null
    private var activeCallId = 0L
    /** The gate itself, as the Java callers reach it. */
    @JvmField
    val instance: CallSessionGate = this

    /** The realtime client's open socket (callId: its generation): signals go out through [callback] until released. */
    fun registerCall(callId: Long, callback: CallContinuation) {
        synchronized(lock) {
            activeCall = callback
            activeCallId = callId
            active.value = true
        }
    }

    fun releaseCall(callId: Long) {
        synchronized(lock) {
            if (activeCallId == callId) {
                activeCall = null
                active.value = false
            }
        }
    }

    @JvmStatic
    fun isPayloadAccepted(payload: String): Boolean {
        // Payloads over 24 KiB of UTF-8 are rejected before the callback is read.
        if (payload.toByteArray(Charsets.UTF_8).size > 24 * 1024) return false
        // The callback is read under the lock but invoked outside it, so a slow callback does not
        // block release.
        val callback = synchronized(lock) { activeCall } ?: return false
        // A throwing callback counts as not accepted.
        return runCatching { callback(payload) as Boolean }.getOrDefault(false)
    }

    /** Suspends until call I/O is ready or the timeout elapses. A false result means discard work. */
    suspend fun awaitCallReady(timeoutMillis: Long): Boolean {
        require(timeoutMillis > 0)
        // An already active call returns at once without waiting on the flow.
        if (synchronized(lock) { activeCall != null }) return true
        return withTimeoutOrNull(timeoutMillis) { active.first { it } } == true
    }
}
