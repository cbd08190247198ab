package app.call.ui

import app.call.AudioCallManager
import app.call.CallEngine
import app.call.MutableFlagState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

/**
 * A block run in a coroutine scope; kind picks it: 2 waits until the session flag turns true and
 * gives true, 3 polls the live call's engine for its transport stats while that engine is the
 * current session, 14 brings a newly focused node into view, 21 keeps a tooltip shown until it is
 * cancelled (by its timeout or a dismissal).
 */
class FlowWrapper(private val target: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    /** As the Java callers build it; the continuation slot is unused. */
    constructor(target: Any?, unused: Any?, kind: Int) : this(target, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> {
            (target as MutableFlagState).flow.first { it }
            true
        }
        3 -> {
            val engine = target as CallEngine
            // A replaced or ended session stops the polling, so a stale engine is never asked.
            while (currentCoroutineContext().isActive && AudioCallManager.rtcSession === engine) {
                engine.requestStats()
                delay(STATS_INTERVAL_MILLIS)
            }
            Unit
        }
        // Nothing is laid out, so a focused node is always in view and there is nothing to scroll.
        14 -> Unit
        else -> awaitCancellation()
    }

    private companion object {
        const val STATS_INTERVAL_MILLIS = 1_000L
    }
}
