package app.chat2

/**
 * Applies a full sync snapshot to the room: the account, the pending and recent signals, the
 * confirmed contacts, the appearance, the locations and the server time of the sync.
 */
class SnapshotCallback(
	private val currentOwnerId: String,
	private val incoming: List<SignalEvent>,
	private val latestOutgoing: SignalEvent?,
	private val activeSignals: List<SignalEvent>,
	private val signalHistory: List<SignalEvent>,
	private val contacts: List<ContactInfo>,
	private val appearance: AccountAppearance,
	private val locations: List<DeviceLocation>,
	private val serverTime: String,
) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(state: FamilyRoomState): FamilyRoomState =
		state.rebuild(
			currentOwnerId = currentOwnerId,
			// A pending incoming signal is shown first; otherwise the latest one this account sent.
			activeSignal = incoming.firstOrNull() ?: latestOutgoing,
			activeSignals = activeSignals,
			signalHistory = signalHistory,
			contacts = contacts,
			accountAvatarColorId = appearance.avatarColorId,
			accountProfilePhoto = appearance.profilePhoto,
			accountCardBackground = appearance.cardBackground,
			locations = locations,
			connectionState = ConnectionState.CONNECTED,
			lastSyncAt = serverTime,
			lastErrorMessage = null,
		)
}
