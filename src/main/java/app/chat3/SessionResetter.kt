/*
 * Hands a pending ticket from ResourceSessionManager over to a posted TaskLauncher that wraps a
 * StateActionHandler over the given states. If the manager is closed, the ticket is no longer
 * pending, or the post is rejected, it clears the result, flags, cache and last time instead. The
 * claim happens under the manager's lock, and the post happens outside it.
 */
package app.chat3

import android.content.Context
import app.call.StateActionHandler
import k1.s_2
import w0.MutableState as w0_2

class SessionResetter(private val delayed: Boolean, private val scheduler: ResourceSessionManager, private val ticket: Long, private val cache: s_2, private val scope: kotlinx.coroutines.CoroutineScope, private val resultState: w0_2<Any?>, private val activeFlag: w0_2<Boolean>, private val busyFlag: w0_2<Boolean>, private val lastTime: w0_2<Long>, private val dataState: w0_2<Any?>, private val appContext: Context, private val extraState: w0_2<Any?>) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The form ScheduledLoadAction launches: its states as w0.w0_2 (the same snapshot states under
     * another name), with an unused continuation last.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        delayed: Boolean, scheduler: ResourceSessionManager, ticket: Long, cache: s_2, scope: kotlinx.coroutines.CoroutineScope,
        resultState: w0.w0_2<*>, activeFlag: w0.w0_2<*>, busyFlag: w0.w0_2<*>, lastTime: w0.w0_2<*>, dataState: w0.w0_2<*>,
        appContext: Context, extraState: w0.w0_2<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?
    ) : this(
        delayed, scheduler, ticket, cache, scope, resultState as w0_2<Any?>, activeFlag as w0_2<Boolean>, busyFlag as w0_2<Boolean>,
        lastTime as w0_2<Long>, dataState as w0_2<Any?>, appContext, extraState as w0_2<Any?>
    )

    override suspend fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) = reset()

    suspend fun reset() {
        // When delayed is set, the handoff waits 280 ms before it starts.
        if (delayed) kotlinx.coroutines.delay(280L)
        // The handler is built before the check, so it is built even when nothing gets posted.
        val stateHandler = StateActionHandler(cache, scope, resultState, activeFlag, busyFlag, lastTime, dataState, appContext, extraState)
        // Takes over the pending ticket only while the manager is still open; otherwise nothing is posted
        val posted = synchronized(scheduler) {
            // The ticket must still be the pending owner id. It moves into pendingToken, and the
            // generation read here goes to the TaskLauncher.
            if (!scheduler.isShutdown && !scheduler.isDisposed && scheduler.pendingOwnerId == ticket) {
                scheduler.pendingToken = ticket
                scheduler.pendingOwnerId = null
                scheduler.generation
            } else null
        }?.let {
            val ok = scheduler.postTask(TaskLauncher(scheduler, stateHandler, it, ticket, 0))
            // A rejected post clears pendingToken only if it still holds this ticket, so a ticket
            // claimed by another call in the meantime stays.
            if (!ok) synchronized(scheduler) { if (scheduler.pendingToken == ticket) scheduler.pendingToken = null }
            ok
        } == true
        // The states are reset in both failure paths: the failed claim and the rejected post.
        if (!posted) { resultState.value = null; activeFlag.value = false; busyFlag.value = false; cache.clear(); lastTime.value = 0L }
    }
}
