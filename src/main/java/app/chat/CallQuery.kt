package app.chat

import app.chat2.AccountArchive
import app.chat2.StoredCallObservation
import calls.CallHistoryEntry

/**
 * A read of the call history run in the store's transaction (AccountArchive.runInTransaction).
 * Kind 1 lists the observations [deviceId] stored for [callId], in revision order, as history
 * entries.
 */
class CallQuery(
    private val store: AccountArchive,
    private val callId: String,
    private val deviceId: String,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        store.messages.loadObservations(callId, deviceId).map { CallHistoryEntry(it as StoredCallObservation) }
}
