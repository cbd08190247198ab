package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * A wait of the call-journal loop (kind 9): it ends when the repository asks for another round
 * of the call journal (callJournalSynced). [continuation] is unused.
 */
class ProviderTask(
	private val service: ChatRepository,
	@Suppress("UNUSED_PARAMETER") continuation: Any?,
	private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		service.callJournalSynced.first()
	}
}
