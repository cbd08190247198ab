package app.call.ui

import app.chat2.ChatMessage
import app.chat2.ChatMessage2
import app.chat2.ChatRepository
import app.chat2.EmojiComposable
import app.chat2.MessageType
import app.chat2.SignalWorkContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Chat message actions that go through the reliable outbox; kind picks the action.
 * 3: deletes the message for both sides (args: message id, repository, onResult, the message);
 *    onResult gets true once the server confirms, false when it cannot be queued or is rejected.
 * 4: sets or toggles this account's reaction (args: repository, peer owner id, message id, own
 *    owner id, emoji); the reaction is encrypted for the conversation before it is queued.
 */
class MessageActionTask(
	private val a: Any?,
	private val b: Any?,
	private val c: Any?,
	private val d: Any?,
	private val e: Any?,
	private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
	// The form the launchers use: the five arguments, an unused continuation and the kind.
	constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) :
		this(a, b, c, d, e, kind)

	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			3 -> deleteMessage(a as String, b as ChatRepository, c as aa.c_2, d as ChatMessage2)
			4 -> react(a as ChatRepository, b as String, c as String, d as String, e as String)
			else -> throw IllegalArgumentException("Unknown message action $kind")
		}
	}

	private suspend fun deleteMessage(messageId: String, repository: ChatRepository, onResult: aa.c_2, message: ChatMessage2) {
		val idempotencyKey = UUID.randomUUID().toString()
		val itemId = "chat-delete-$idempotencyKey"
		val peerOwnerId = if (message.senderOwnerId == repository.api.snapshot().currentOwnerId) message.recipientOwnerId else message.senderOwnerId
		// The server takes a delete only against the version the message has now ("none": never edited).
		val expectedUpdatedAt = message.updatedAt ?: "none"
		// The outbox answers through pendingResults when the delete is confirmed or rejected.
		repository.pendingResults[itemId] = { done: Boolean -> onResult.f(done); Unit }
		val queued = try {
			withContext(Dispatchers.IO) {
				repository.getState().enqueue(
					ChatMessage(
						itemId, MessageType.CHAT_DELETE, idempotencyKey, null, null, messageId, peerOwnerId, null, null,
						null, null, null, expectedUpdatedAt, null, null, null, null, 225176,
					)
				)
			}
		} catch (error: CancellationException) {
			throw error
		} catch (error: Exception) {
			false
		}
		if (!queued) {
			repository.inFlightIds.remove(messageId)
			repository.pendingResults.remove(itemId)?.invoke(false)
			return
		}
		repository.sendPending()
	}

	private suspend fun react(repository: ChatRepository, peerOwnerId: String, messageId: String, ownerId: String, emoji: String) {
		withContext(Dispatchers.IO) {
			val cipher = repository.buildContactKey(peerOwnerId).crypto
			val reaction = EmojiComposable(cipher, messageId, ownerId, emoji, UUID.randomUUID().toString(), peerOwnerId)
			val api = repository.api
			synchronized(api.lock) {
				if (api.closed) return@withContext
				val archive = repository.getHistoryStore()
				archive.runTransaction(SignalWorkContinuation(archive, messageId, repository.cachedState.deviceId, reaction, 4))
			}
		}
		repository.sendPending()
	}
}
