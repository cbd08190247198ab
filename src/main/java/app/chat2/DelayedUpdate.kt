package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

/**
 * Started with the repository (ArchiveLocationTask.archive): follows the revision counter of the
 * account archive (CallRegistry.getStore, raised by each local write of calls, reactions and
 * created messages). When it moves past [seenRevision], the history is read again into the room,
 * a moment later so that a burst of writes is read once. Nothing is followed when the archive
 * could not be opened at startup. Kind 0 is the only job; [continuation] is unused.
 */
class DelayedUpdate(
	private val archiveOpened: Boolean,
	private val repository: ChatRepository,
	private val seenRevision: Long,
	@Suppress("UNUSED_PARAMETER") continuation: Any?,
	@Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (!archiveOpened) return
		var seen = seenRevision
		@Suppress("UNCHECKED_CAST")
		val revisions = CallRegistry.getStore(repository.chatHistory.primaryFile) as StateFlow<Any?>
		revisions.collect { value ->
			val revision = (value as Number).toLong()
			if (revision != seen) {
				seen = revision
				delay(250L)
				repository.loadChatHistory()
			}
		}
	}
}
