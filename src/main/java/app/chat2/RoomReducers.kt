package app.chat2

// Reducers of the published room state that the repository applies through its event bus. Each
// returns a copy with one field changed and every other field kept.

/** Copies the room, taking the given values for the fields that change. */
internal fun FamilyRoomState.rebuild(
	chatMessages: List<*> = this.chatMessages,
	contacts: List<*> = this.contacts,
	locations: List<*> = this.locations,
	lastErrorMessage: String? = this.lastErrorMessage,
	pttMessages: Map<*, *> = this.pttMessages,
	latestPttMessages: Map<*, *> = this.latestPttMessages,
	currentOwnerId: String = this.currentOwnerId,
	activeSignal: SignalEvent? = this.activeSignal,
	activeSignals: List<*> = this.activeSignals,
	signalHistory: List<*> = this.signalHistory,
	accountAvatarColorId: String? = this.accountAvatarColorId,
	accountProfilePhoto: ContactProfilePhoto? = this.accountProfilePhoto,
	accountCardBackground: ContactCardBackground? = this.accountCardBackground,
	connectionState: ConnectionState = this.connectionState,
	lastSyncAt: String? = this.lastSyncAt,
	incomingContactRequests: List<*> = this.incomingContactRequests,
	chatCalls: List<*> = this.chatCalls,
	pendingChatEditCount: Long = this.pendingChatEditCount,
	locallyRestoredMessageIds: Set<*> = this.locallyRestoredMessageIds,
): FamilyRoomState = FamilyRoomState(
	currentDeviceId, currentOwnerId, activeSignal, activeSignals, signalHistory, chatMessages, chatCalls,
	locallyRestoredMessageIds, earlierHistoryPeerIds, pttMessages, latestPttMessages, pttSendingToOwnerIds,
	pttUploadProgressByOwnerId, pttDownloadProgressByOwnerId, contacts, incomingContactRequests,
	accountAvatarColorId, accountProfilePhoto, accountCardBackground, locations, lastLocationRefreshAt,
	connectionState, lastSyncAt, lastErrorMessage, appUpdate, appUpdateDownload, pendingChatEditCount,
	chatEditReviewTokens, lastChatEditPreparationFailureKey,
)

/** The contacts as the presence list reports them. */
fun FamilyRoomState.withPresence(presence: List<ContactInfo>): FamilyRoomState = rebuild(contacts = presence)

/** Puts [message] in place of the message with its id, or appends it when the room has none. */
fun FamilyRoomState.withMessage(message: ChatMessage2): FamilyRoomState {
	val messages = ArrayList<Any?>(chatMessages)
	val index = messages.indexOfFirst { (it as ChatMessage2).id == message.id }
	if (index >= 0) messages[index] = message else messages.add(message)
	return rebuild(chatMessages = messages)
}

/** Drops the device locations of owners whose location is hidden from this account. */
fun FamilyRoomState.withHiddenOwnerIds(ownerIds: Set<String>): FamilyRoomState =
	rebuild(locations = locations.filterNot { (it as DeviceLocation).ownerId in ownerIds })

/**
 * Shows a decrypted voice message in its peer's push-to-talk list: it takes the place of the copy
 * with the same id, or joins the list, which stays ordered by capture time; the peer's latest
 * message is the last of that list.
 */
fun FamilyRoomState.withVoiceMessage(stored: StoredPttMessage, message: PttMessage): FamilyRoomState {
	val peerId = stored.peerOwnerId
	val list = ((pttMessages[peerId] as? List<*>) ?: emptyList<Any?>())
		.filterNot { (it as PttMessage).messageId == message.messageId }
		.plus(message)
		.sortedBy { (it as PttMessage).capturedAtUtc }
	return rebuild(
		pttMessages = LinkedHashMap<Any?, Any?>(pttMessages).apply { put(peerId, list) },
		latestPttMessages = LinkedHashMap<Any?, Any?>(latestPttMessages).apply { put(peerId, list.last()) },
	)
}

/** The room while the connection is being set up again. */
fun FamilyRoomState.markConnecting(): FamilyRoomState = rebuild(connectionState = ConnectionState.CONNECTING)
