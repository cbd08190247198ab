package app.chat2

/**
 * One reducer of the published room state; kind picks the report. 1 marks an app update download
 * as preparing, 6 returns the download to idle after a cancel, 2 to 4 report a chat action on a
 * message past the 10-day server window (reaction, delete, edit), 10 a failed sync.
 */
class ErrorReport(private val kind: Int) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(room: FamilyRoomState): FamilyRoomState = when (kind) {
		1 -> room.withDownload(AppUpdateDownloadState(DownloadState.PREPARING, 0L, null, null as String?))
		6 -> room.withDownload(AppUpdateDownloadState(DownloadState.IDLE, 0L, null, null as String?))
		2 -> room.rebuild(lastErrorMessage = "\u0420\u0435\u0430\u043a\u0446\u0438\u0438 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b \u0442\u043e\u043b\u044c\u043a\u043e \u0432 \u043f\u0435\u0440\u0432\u044b\u0435 10 \u0434\u043d\u0435\u0439. \u0418\u0441\u0442\u043e\u0440\u0438\u044f \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430\u0445 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0430.")
		3, 4 -> room.rebuild(lastErrorMessage = "\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0438 \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u0435 \u0443 \u043e\u0431\u043e\u0438\u0445 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b \u0442\u043e\u043b\u044c\u043a\u043e \u0432 \u043f\u0435\u0440\u0432\u044b\u0435 10 \u0434\u043d\u0435\u0439. \u0418\u0441\u0442\u043e\u0440\u0438\u044f \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430\u0445 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0430.")
		10 -> room.rebuild(connectionState = ConnectionState.OFFLINE, lastErrorMessage = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u0430")
		else -> room
	}

	private fun FamilyRoomState.withDownload(download: AppUpdateDownloadState): FamilyRoomState = FamilyRoomState(
		currentDeviceId, currentOwnerId, activeSignal, activeSignals, signalHistory, chatMessages, chatCalls,
		locallyRestoredMessageIds, earlierHistoryPeerIds, pttMessages, latestPttMessages, pttSendingToOwnerIds,
		pttUploadProgressByOwnerId, pttDownloadProgressByOwnerId, contacts, incomingContactRequests,
		accountAvatarColorId, accountProfilePhoto, accountCardBackground, locations, lastLocationRefreshAt,
		connectionState, lastSyncAt, lastErrorMessage, appUpdate, download, pendingChatEditCount,
		chatEditReviewTokens, lastChatEditPreparationFailureKey,
	)
}
