package app.chat2

/**
 * Kind 16, run by the call-journal loop each round: calls still ringing past their ringing
 * expiry are shown as unanswered.
 */
class JournalStateReducer(private val kind: Int) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(state: FamilyRoomState): FamilyRoomState {
		val now = System.currentTimeMillis()
		var changed = false
		val calls = state.chatCalls.map { item ->
			val call = item as ChatCall
			val expiresAt = call.ringingExpiresAtEpochMillis
			if (call.outcome == CallState.RINGING && expiresAt != null && expiresAt <= now) {
				changed = true
				call.copy(outcome = CallState.UNANSWERED)
			} else {
				call
			}
		}
		return if (changed) state.rebuild(chatCalls = calls) else state
	}
}
