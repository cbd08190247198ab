package app.chat2

/**
 * Reports a failed app update step in the published room: the download shows FAILED with the
 * user-facing message of [error]. Kind 0: the cancellation marker could not be written; 1: the
 * prepared update could not be launched; 2: the cancellation cleanup failed.
 */
class LongPressCallback(private val error: Throwable, private val kind: Int) : (FamilyRoomState) -> FamilyRoomState {
	override fun invoke(room: FamilyRoomState): FamilyRoomState =
		room.withDownload(AppUpdateDownloadState(DownloadState.FAILED, 0L, null, ErrorMessages.userFacingMessage(error)))
}

/** The same report, under the name the repository's cleanup job posts it. */
typealias ErrorEvent = LongPressCallback
