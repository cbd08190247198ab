package app.chat2

/**
 * The server no longer holds the result of reply operation [operationId] (HTTP 410), but names
 * the message it created: [originalMessageId].
 */
data class ExpiredReplyResult(
	@JvmField val operationId: String,
	@JvmField val originalMessageId: String,
) : MessageContent
