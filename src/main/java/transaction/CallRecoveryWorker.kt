package transaction

/** Told whether any call-recovery step asked for a retry, once the steps have run. */
fun interface CallRecoveryWorker {
    operator fun invoke(retry: Boolean)
}
