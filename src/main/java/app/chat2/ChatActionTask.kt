package app.chat2

import kotlinx.coroutines.CoroutineScope

/**
 * kind 0 queues and sends a listened receipt for the message [target] (the conversation's
 * markChatMessageListened, PttViewModel.markRead); kind 1 refreshes the PTT
 * messages of the contact [target] (replays stored packets, then fetches the latest).
 */
class ChatActionTask(private val repository: ChatRepository, private val target: String, private val kind: Int) : suspend (CoroutineScope) -> Unit {
	// The form the launchers use: the repository, the id, an unused continuation and the kind.
	constructor(repository: ChatRepository, target: String, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(repository, target, kind)

	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			0 -> repository.dispatchWithCallback(listOf(target), OperationState.LISTENED)
			else -> repository.flushPttQueue(target)
		}
	}
}
