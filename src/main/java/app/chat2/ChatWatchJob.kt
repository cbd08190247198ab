package app.chat2

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the queued chat receipts whenever new ones are queued (eventTrigger): each trigger runs
 * the receipt poller once; a failed run is logged and the next trigger tries again.
 * [continuation] is unused.
 */
class ChatWatchJob(
	private val repository: ChatRepository,
	@Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		for (trigger in repository.eventTrigger) {
			try {
				(repository.lazyDevices.value as SyncPoller).runSync()
			} catch (error: CancellationException) {
				throw error
			} catch (error: Exception) {
				Log.w("KlavsutsHubServer", "Queued chat receipts could not be sent", error)
			}
		}
	}
}
