package app.chat2

/** One page of the local chat history: the items, newest first, and the cursor of the next page. */
data class MessagePage(
	@JvmField val items: List<ChatItem>,
	@JvmField val nextBefore: Long?,
)
