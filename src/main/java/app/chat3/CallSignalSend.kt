package app.chat3

import app.chat2.CallAction
import app.chat2.ChatMessage
import app.chat2.ChatRepository
import app.chat2.MessageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.UUID

/**
 * Queues the signal [action] to [recipientOwnerId] in the outbox under the id of the optimistic
 * event [localId] (the outbox confirms that id with the server's one), then sends the outbox.
 * A closed repository takes nothing, and nothing is sent then.
 */
suspend fun sendCallSignal(repository: ChatRepository, localId: String, action: CallAction, recipientOwnerId: String) {
    val idempotencyKey = UUID.randomUUID().toString()
    val queued = withContext(Dispatchers.IO) {
        repository.getState().enqueue(
            ChatMessage(
                localId, MessageType.SIGNAL, idempotencyKey, action.name.lowercase(Locale.ROOT), null, null,
                recipientOwnerId, null, null, null, null, null, null, null, null, null, null, 229296,
            )
        )
    }
    if (queued) {
        repository.sendPending()
    }
}
