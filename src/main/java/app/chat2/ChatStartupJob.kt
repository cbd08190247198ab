package app.chat2

import kotlinx.coroutines.CoroutineScope

/**
 * The repository's startup: opens the local archive and shows the archived presence, refreshes
 * the device capabilities, drains the outbox, takes the first sync snapshot and then follows the
 * shared cache state (ArchiveLocationTask.archive). [continuation] is unused.
 */
class ChatStartupJob(
	private val repository: ChatRepository,
	@Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		ArchiveLocationTask().archive(repository)
	}
}
