package app.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs at most one resolution task at a time, for a call that ended remotely while its outcome is
 * still being resolved; the task's call id is readable under [lock].
 */
class CallTaskRunner(private val scope: CoroutineScope) {
    val lock = Any()
    var currentCallId: String? = null
        private set
    private var job: Job? = null

    /** Starts the task for the call; false when another task still runs. */
    fun start(callId: String, block: suspend () -> Unit, onDone: () -> Unit): Boolean {
        synchronized(lock) {
            if (currentCallId != null) return false
            currentCallId = callId
            job = scope.launch {
                try {
                    block()
                } finally {
                    val owned = synchronized(lock) {
                        if (currentCallId == callId && (job == null || job === coroutineContext[Job])) {
                            currentCallId = null
                            job = null
                            true
                        } else {
                            false
                        }
                    }
                    if (owned) onDone()
                }
            }
            return true
        }
    }

    /** Cancels the running task; the caller holds [lock]. */
    fun cancelLocked() {
        job?.cancel()
        job = null
        currentCallId = null
    }
}
