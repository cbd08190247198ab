package app.chat2

import kotlin.jvm.internal.Ref

/**
 * The room after a queued chat operation was left for a later retry (kind 0: the server sent no
 * message back; kind 1: the delivery was deferred): its local message shows as still sending.
 */
class ChatRetry(private val session: Ref.ObjectRef<ChatMessage>, private val kind: Int) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(state: FamilyRoomState): FamilyRoomState {
		val item = session.element
		val ids = setOfNotNull(item.itemId, item.messageId)
		return state.rebuild(
			chatMessages = (state.chatMessages as List<ChatMessage2>).map { message ->
				if (message.id in ids) message.copy(isSending = true, sendFailed = false) else message
			},
		)
	}
}
