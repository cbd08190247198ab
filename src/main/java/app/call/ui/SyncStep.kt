package app.call.ui

import app.chat2.ChatRepository
import app.chat2.FamilyRoomState
import app.chat2.SignalWorkContinuation
import app.chat2.rebuild

/**
 * The room reducer of a forced timeline sync that found nothing new (kind 6): the caller's
 * transform is applied, the room is merged with the stored roster under the sync cursor as a full
 * sync does, and the connection state is refreshed; the messages and calls are kept as they are.
 */
class SyncStep(
    private val provider: ChatRepository,
    private val transform: (FamilyRoomState) -> FamilyRoomState,
    private val cursor: Long?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val previous = arg as FamilyRoomState
        val store = provider.getHistoryStore()
        val room = transform(previous)
        // The merge runs inside the store transaction, as in a full sync, so the room read and
        // written back cannot interleave with another history write.
        val merged = store.runTransaction(SignalWorkContinuation(store, room, previous, cursor, 8)) as FamilyRoomState
        return merged.rebuild(connectionState = provider.connectionLifecycle.stateFor(provider.getHistoryStore()))
    }
}
