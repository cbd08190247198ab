package app.tasks

import app.call.ui.CallbackHandler
import app.chat2.ChatRepository
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * kind 1 tells the server that the PTT message [messageId] from [peerOwnerId] was listened to
 * (POST /v1/ptt/messages/{id}/listened), keeps it as listened on the device and in the room;
 * [callback] gets null on success or the failure.
 */
class PttListenTask(
	private val repository: ChatRepository,
	private val messageId: String,
	private val peerOwnerId: String,
	private val callback: (Throwable?) -> Unit,
	private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
	// The form the launchers use: the arguments, an unused continuation and the kind.
	constructor(repository: ChatRepository, messageId: String, peerOwnerId: String, callback: (Throwable?) -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) :
		this(repository, messageId, peerOwnerId, callback, kind)

	override suspend fun invoke(scope: CoroutineScope) {
		val failure = try {
			withContext(Dispatchers.IO) {
				repository.messageNotifier.s(messageId)
				// Kept as listened here too, and shown so (as app.tasks.ProfileUpdateJob kind 1 does).
				val now = Instant.now()
				repository.directory.markSeen(messageId, now)
				repository.api.post(CallbackHandler(peerOwnerId, messageId, now, 8))
			}
			null
		} catch (error: CancellationException) {
			throw error
		} catch (error: Exception) {
			error
		}
		callback(failure)
	}
}
