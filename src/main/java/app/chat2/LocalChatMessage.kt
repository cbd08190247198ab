package app.chat2

/**
 * The placeholder of a text message being sent, shown in the conversation at once under its local
 * id until the send task replaces it with the server's copy. senderId is this device,
 * senderOwnerId this account; the sender's name is not part of a shown message.
 */
internal fun localChatMessage(
	id: String,
	contactId: String,
	senderId: String,
	senderOwnerId: String,
	senderName: String?,
	text: String,
	createdAt: String,
	replyTo: ChatReplyContext?,
): ChatMessage2 = ChatMessage2(
	id, senderId, senderOwnerId, contactId,
	null, null, null, null, null, null, null, null,
	text, createdAt, 0L, null, null, null, null,
	null, true, false, false, false,
	replyTo, emptyList<ChatReaction>(),
)
