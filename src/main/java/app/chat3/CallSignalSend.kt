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

/**
 * Queues the cancel of this account's own signal [signalId] to [recipientOwnerId] in the outbox, then sends the
 * outbox (POST /v1/signals/{id}/cancel). A cancel of a signal still queued under its local id waits in the outbox
 * until the signal is confirmed under the server's id. A closed repository takes nothing.
 */
suspend fun cancelCallSignal(repository: ChatRepository, signalId: String, recipientOwnerId: String) {
    val idempotencyKey = UUID.randomUUID().toString()
    val queued = withContext(Dispatchers.IO) {
        repository.getState().enqueue(
            ChatMessage(
                "signal-cancel-$idempotencyKey", MessageType.SIGNAL_CANCEL, idempotencyKey, null, signalId, null,
                recipientOwnerId, null, null, null, null, null, null, null, null, null, null, 229288,
            )
        )
    }
    if (queued) {
        repository.sendPending()
    }
}
