package app.call

import app.chat2.ChatMessage
import app.chat2.ChatReplyContext
import app.chat2.ChatRepository
import app.chat2.HandshakeVersion
import app.chat2.MessageCodec
import app.chat2.MessageType
import app.chat2.OutgoingMessage

/**
 * Prepares a text message for the outbox (ChatRepository.sendLocalChatMessage): the text, and
 * the reply context if any, are encrypted for the contact's current key, under the local
 * message's id and the request id as idempotency key. app.tasks.SuspendTask kind 5 runs it and
 * enqueues what it returns.
 */
class SessionTask(
	private val repository: ChatRepository,
	private val contactId: String,
	private val text: String,
	private val reply: ChatReplyContext?,
	private val localMessageId: String,
	private val requestId: String,
) : () -> OutgoingMessage {
	override fun invoke(): OutgoingMessage {
		val card = repository.buildContactKey(contactId)
		val item = ChatMessage(
			localMessageId, MessageType.CHAT_TEXT, requestId, null, null, null,
			contactId, card.crypto.encrypt(text), null, null, null, null, null,
			card.createdAtMillis, card.publicKey, null, HandshakeVersion.LEGACY,
			reply?.let { card.crypto.encrypt(MessageCodec.encodeReply(it)) },
		)
		return OutgoingMessage(item, null)
	}
}
