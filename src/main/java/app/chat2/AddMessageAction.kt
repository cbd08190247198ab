package app.chat2

/**
 * Adds a local (optimistic) message to the open conversation, so it shows at once while its send
 * or upload runs. [kind] tells which composer made it (0 image, 2 file, others text and voice);
 * every kind is added the same way.
 */
class AddMessageAction @JvmOverloads constructor(private val message: ChatMessage2, val kind: Int = 1) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(room: FamilyRoomState): FamilyRoomState = room.withMessage(message)
}
