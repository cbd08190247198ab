package app.chat2

/** A receipt of a peer for one message: its level (delivered, read, listened) and when it was given. */
data class ChatReceipt(
	@JvmField val messageId: String,
	@JvmField val state: OperationState,
	@JvmField val atUtc: String,
)

/** The message with the receipt's time set for its level and every lower level still unset. */
fun ChatMessage2.withReceipt(receipt: ChatReceipt): ChatMessage2 {
	val level = receipt.state.level
	return ChatMessage2(
		id, senderDeviceId, senderOwnerId, recipientOwnerId, mediaId, mediaMimeType, mediaDurationSeconds,
		imageBytes, audioBytes, audioWaveform, fileBytes, fileName, text, createdAt, createdAtEpochMillis,
		deliveredAt ?: receipt.atUtc,
		if (level >= OperationState.READ.level) readAt ?: receipt.atUtc else readAt,
		if (level >= OperationState.LISTENED.level) listenedAt ?: receipt.atUtc else listenedAt,
		updatedAt, uploadProgress, isSending, sendFailed, locallyRead, locallyListened, replyContext, reactions,
	)
}
