package app.chat2

/**
 * Shows [error] as the room's last error; with a [messageId], that local message stays in the
 * conversation marked as failed (no longer sending, no upload progress).
 */
class MessageFailed(private val error: String, private val messageId: String? = null) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(room: FamilyRoomState): FamilyRoomState {
		val messages = if (messageId == null) room.chatMessages else room.chatMessages.map {
			val m = it as ChatMessage2
			if (m.id != messageId) m else ChatMessage2(
				m.id, m.senderDeviceId, m.senderOwnerId, m.recipientOwnerId, m.mediaId, m.mediaMimeType,
				m.mediaDurationSeconds, m.imageBytes, m.audioBytes, m.audioWaveform, m.fileBytes, m.fileName, m.text,
				m.createdAt, m.createdAtEpochMillis, m.deliveredAt, m.readAt, m.listenedAt, m.updatedAt, null,
				false, true, m.locallyRead, m.locallyListened, m.replyContext, m.reactions,
			)
		}
		return room.rebuild(chatMessages = messages, lastErrorMessage = error)
	}
}
