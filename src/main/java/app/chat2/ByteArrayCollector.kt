package app.chat2

/**
 * Drops the decrypted push-to-talk messages from the room and hands their audio arrays to
 * [buffer], so the caller can zero them.
 */
class ByteArrayCollector(private val buffer: MutableList<ByteArray>) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(state: FamilyRoomState): FamilyRoomState {
		val messages = state.pttMessages.values.flatMap { it as List<*> } + state.latestPttMessages.values
		for (message in messages) {
			(message as? PttMessage)?.audioBytes?.let { buffer.add(it) }
		}
		return state.rebuild(pttMessages = emptyMap<String, Any?>(), latestPttMessages = emptyMap<String, Any?>())
	}
}
