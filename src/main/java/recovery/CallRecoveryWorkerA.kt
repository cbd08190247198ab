package recovery

import app.call.CompletionResult

/** One call-recovery step that IdValidator.retryOnStaleSession runs first; create() does the step's work. */
fun interface CallRecoveryWorkerA {
    suspend fun create(): CompletionResult
}
