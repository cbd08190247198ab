package app.chat2

/** A stored message as the history page shows it: sender, decrypted text and time. */
data class ChatItem(
	@JvmField val sequence: Long,
	@JvmField val id: String,
	@JvmField val peerId: String,
	@JvmField val senderOwnerId: String,
	@JvmField val senderName: String,
	@JvmField val text: String?,
	@JvmField val createdAtEpochMillis: Long,
)
