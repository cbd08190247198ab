package app.call

/**
 * The calls a sync check reads (CallSyncManager's registry role): the record held for a call id,
 * and whether a record is still the current one.
 */
interface CallRegistry {
    fun find(callId: String): PendingCallObservation?

    suspend fun verify(record: PendingCallObservation): Boolean
}
