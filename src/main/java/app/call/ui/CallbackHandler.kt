package app.call.ui

import app.chat2.FamilyRoomState
import app.chat2.PttMessage
import app.chat2.rebuild
import java.time.Instant

/**
 * Room reducers that the repository's event bus applies; kind picks the change.
 * 8: the voice message [messageId] of [peerOwnerId] was listened to at [at]: it is copied with that
 *    time in the peer's push-to-talk list and, when it is the peer's latest message, there too.
 *    A message the room does not show leaves the room as it is.
 */
class CallbackHandler(
	private val peerOwnerId: String,
	private val messageId: String,
	private val at: Instant,
	private val kind: Int,
) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(room: FamilyRoomState): FamilyRoomState {
		check(kind == 8) { "Unknown room change $kind" }
		val listenedAt = at.toString()
		val listened = { message: PttMessage ->
			if (message.messageId != messageId) message else PttMessage(
				message.messageId, message.peerOwnerId, message.senderDeviceId, message.capturedAtUtc,
				message.expiresAtUtc, message.durationSeconds, message.waveform, listenedAt, message.audioBytes,
			)
		}
		val list = room.pttMessages[peerOwnerId] as? List<*>
		val latest = room.latestPttMessages[peerOwnerId] as? PttMessage
		if (list == null && latest == null) return room
		val pttMessages = LinkedHashMap<Any?, Any?>(room.pttMessages)
		if (list != null) pttMessages[peerOwnerId] = list.map { listened(it as PttMessage) }
		val latestPttMessages = LinkedHashMap<Any?, Any?>(room.latestPttMessages)
		if (latest != null) latestPttMessages[peerOwnerId] = listened(latest)
		return room.rebuild(pttMessages = pttMessages, latestPttMessages = latestPttMessages)
	}
}
