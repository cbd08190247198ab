package recovery

import app.call.CompletionResult

/** The final call-recovery step of IdValidator.retryOnStaleSession; its result is returned as is. */
fun interface CallRecoveryWorkerB {
    suspend operator fun invoke(): CompletionResult
}
