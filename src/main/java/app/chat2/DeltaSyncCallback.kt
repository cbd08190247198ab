package app.chat2

import org.json.JSONObject

/**
 * Applies a sync delta to the room: new signals join the history, signals still open for this
 * account stay active, the contacts and appearance are replaced, and locations of hidden owners
 * are dropped (the delta carries the locations of the owners it names; each replaces that owner's).
 */
class DeltaSyncCallback(
	private val delta: JSONObject,
	private val repository: ChatRepository,
	private val signals: List<SignalEvent>,
	private val contacts: List<ContactInfo>,
	private val appearance: AccountAppearance,
	private val locations: List<DeviceLocation>,
	private val hiddenOwnerIds: Set<String>,
	private val serverTime: String,
	private val currentOwnerId: String,
) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(state: FamilyRoomState): FamilyRoomState {
		// A signal in the delta replaces the room's copy with the same id.
		val history = (signals + state.signalHistory.filterIsInstance<SignalEvent>())
			.distinctBy { it.id }
			.sortedByDescending { it.createdAtEpochMillis }
		val active = history.filter { it.acknowledgedAt == null && it.canceledAt == null && it.recipientOwnerId == currentOwnerId }
		val roomLocations = locations + state.locations.filterIsInstance<DeviceLocation>().filter { old -> locations.none { it.ownerId == old.ownerId } }
		return state.rebuild(
			activeSignal = active.firstOrNull(),
			activeSignals = active,
			signalHistory = history,
			contacts = contacts,
			accountAvatarColorId = appearance.avatarColorId,
			accountProfilePhoto = appearance.profilePhoto,
			accountCardBackground = appearance.cardBackground,
			locations = roomLocations.filterNot { it.ownerId in hiddenOwnerIds },
			connectionState = ConnectionState.CONNECTED,
			lastSyncAt = serverTime,
			lastErrorMessage = null,
		)
	}
}
