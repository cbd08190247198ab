package app.chat2

/**
 * Kind 1: the room with [value], the count of queued chat edits under review, as its
 * pendingChatEditCount.
 */
class SetBroadcast(private val value: Any?, private val kind: Int) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(state: FamilyRoomState): FamilyRoomState =
		state.rebuild(pendingChatEditCount = (value as Number).toLong())
}
