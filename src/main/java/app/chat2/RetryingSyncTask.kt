package app.chat2

import app.chat3.PeerSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The peer session's profile load (kind 4, PeerSession.connectTo): resolves the contact through
 * the session's incoming dispatcher (the repository's contact links) and reports the details or
 * the error back to the session under the version it was started with. A failed attempt is tried
 * again twice, after one and then two seconds.
 */
class RetryingSyncTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val version: Long,
    private val session: PeerSession,
    private val contact: ContactInfo,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var attempt = 0
        while (true) {
            attempt++
            val outcome = try {
                Result.success(session.incomingFlow.invoke(contact.ownerId, 1))
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                Result.failure(failure)
            }
            val details = outcome.getOrNull()
            if (outcome.isSuccess || attempt >= ATTEMPTS) {
                session.finishLoad(version, details as FoundContact?, outcome.exceptionOrNull()?.let { it.message ?: "Не удалось загрузить профиль" })
                return
            }
            delay(1_000L * attempt)
        }
    }

    private companion object {
        const val ATTEMPTS = 3
    }
}
