package app.chat3

import app.chat2.ContactLink
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The job of PeerSession.removeContact: hands the link to the session's outgoing dispatcher (the
 * repository's remove-contact action) and reports the outcome back to the session.
 */
object PeerContactRemoval {
    @JvmStatic
    fun block(session: PeerSession, link: ContactLink, version: Long): suspend CoroutineScope.() -> Unit = {
        val error = try {
            session.outgoingFlow.invoke(link)
            null
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            failure.message ?: "Не удалось удалить контакт"
        }
        session.finishRemoval(version, error)
    }
}
