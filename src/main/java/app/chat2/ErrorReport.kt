package app.chat2

/**
 * One reducer of the published room state; kind picks the report. 1 marks an app update download
 * as preparing, 6 returns the download to idle after a cancel, 2 to 4 report a chat action on a
 * message past the 10-day server window (reaction, delete, edit), 5 a local archive that could
 * not be opened at startup, 10 a failed sync.
 */
class ErrorReport(private val kind: Int) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(room: FamilyRoomState): FamilyRoomState = when (kind) {
		1 -> room.withDownload(AppUpdateDownloadState(DownloadState.PREPARING, 0L, null, null as String?))
		6 -> room.withDownload(AppUpdateDownloadState(DownloadState.IDLE, 0L, null, null as String?))
		2, 3, 4 -> room.rebuild(lastErrorMessage = "Изменение и удаление у обоих доступны только в первые 10 дней. История на телефонах сохранена.")
		10 -> room.rebuild(connectionState = ConnectionState.OFFLINE, lastErrorMessage = "Не удалось получить изменения с сервера")
		5 -> room.rebuild(lastErrorMessage = "Не удалось открыть локальный архив чата. Файлы сохранены.")
		else -> room
	}
}

/** Copies the room with another app update download state; every other field is kept. */
internal fun FamilyRoomState.withDownload(download: AppUpdateDownloadState): FamilyRoomState = FamilyRoomState(
	currentDeviceId, currentOwnerId, activeSignal, activeSignals, signalHistory, chatMessages, chatCalls,
	locallyRestoredMessageIds, earlierHistoryPeerIds, pttMessages, latestPttMessages, pttSendingToOwnerIds,
	pttUploadProgressByOwnerId, pttDownloadProgressByOwnerId, contacts, incomingContactRequests,
	accountAvatarColorId, accountProfilePhoto, accountCardBackground, locations, lastLocationRefreshAt,
	connectionState, lastSyncAt, lastErrorMessage, appUpdate, download, pendingChatEditCount,
	chatEditReviewTokens, lastChatEditPreparationFailureKey,
)

/** The same reducers, under the name the repository's startup posts the archive failure with. */
typealias VoiceDigestFormatter = ErrorReport
