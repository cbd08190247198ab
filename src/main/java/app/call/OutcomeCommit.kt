package app.call

import kotlinx.coroutines.CompletableDeferred

/**
 * The local commit of one call's outcome: the commit step runs once, and [await] tells whether it
 * went through; [onCommitted] runs after a commit that did.
 */
class OutcomeCommit(val callId: String, private val onCommitted: () -> Unit) {
    private val done = CompletableDeferred<Boolean>()

    fun enqueue(commit: () -> Unit) {
        val committed = runCatching(commit).isSuccess
        if (committed) onCommitted()
        done.complete(committed)
    }

    suspend fun await(): Boolean = done.await()
}
