package app.chat3

import app.chat2.ChatRepository
import app.chat2.PttVoiceCache
import app.hashing.HashUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * PTT storage work for the contact screen, run off the main thread: kind 0 reads the storage
 * snapshot (loadPttStorage), kind 1 deletes the local PTT voice files and reports what is left
 * (clearLocalPttMessages). [onResult] always gets one Result.
 */
class RepositoryCallTask(
	private val repository: ChatRepository,
	private val owner: Any?,
	private val onResult: aa.c_2,
	private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
	// The form the launchers use: the arguments, an unused continuation and the kind.
	constructor(repository: ChatRepository, owner: Any?, onResult: aa.c_2, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) :
		this(repository, owner, onResult, kind)

	override suspend fun invoke(scope: CoroutineScope) {
		// The value, or the failure holder that a kotlin.Result keeps in its place.
		val result: Any = try {
			when (kind) {
				0 -> PttVoiceCache.snapshot(repository.directory)
				else -> repository.clearVoiceCache()
			}
		} catch (error: CancellationException) {
			throw error
		} catch (error: Exception) {
			c8.b_2.q(error)
		}
		HashUtils.deliverResult(result, onResult)
	}
}
