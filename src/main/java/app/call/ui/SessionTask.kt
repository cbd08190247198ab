package app.call.ui

import app.battery.SyncWorker
import app.chat2.BridgeFunction
import app.chat2.ChatRepository
import app.chat2.ClearTarget
import app.chat2.ContactInfo
import app.chat2.CryptoSessionCache
import app.chat2.PendingChatEdit
import app.chat2.PendingChatEditPage
import app.chat2.StoredEditReview
import app.chat2.toTimelineRow
import app.hashing.HashUtils
import app.support.RuntimeHelpers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The storage screen's view-model calls (app.chat2.BridgeFunction 18 to 20), told apart by kind:
 * 10 clears a storage target (first the PttViewModel, second the repository, third the
 * ClearTarget), 12 loads the next page of chat edits waiting for review after an ordinal (first
 * the repository, second the ordinal or null, third the view model) and 11 discards one of them
 * (first the repository, second the PendingChatEdit, third the view model). The outcome, or the
 * failure, goes to the callback as a kotlin.Result.
 */
class SessionTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val callback: Function1<Any?, Any?>,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome: Any? = try {
            when (kind) {
                10 -> (second as ChatRepository).fetchHistory(third as ClearTarget)
                11 -> SyncWorker(DISCARD_EDIT, second as PendingChatEdit, first as ChatRepository).a()
                12 -> loadPendingEdits(first as ChatRepository, second as Long?)
                else -> throw IllegalStateException("No session task of kind $kind")
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            RuntimeHelpers.createFailure(failure)
        }
        HashUtils.deliver(outcome, callback)
    }

    /**
     * One page of the edits waiting for review after [afterOrdinal]: up to 50, with the ordinal to
     * continue after when more follow; each shows its decrypted text and the contact it was for.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadPendingEdits(repository: ChatRepository, afterOrdinal: Long?): PendingChatEditPage {
        val archive = repository.getHistoryStore()
        val reviews = archive.runTransaction(SyncWorker(12, archive, afterOrdinal)) as List<StoredEditReview>
        val page = reviews.take(PAGE_SIZE)
        val nextAfter = if (reviews.size > PAGE_SIZE) page.last().ordinal else null
        val contacts = LinkedHashMap<String, ContactInfo>()
        for (contact in repository.api.currentRoom().contacts as List<ContactInfo>) {
            contacts[contact.ownerId] = contact
        }
        val keys = CryptoSessionCache(
            CallbackRouter(1, repository, ChatRepository::class.java, "conversationKey", "conversationKey(Ljava/lang/String;)[B", 0, 0, 16),
            BridgeFunction(2, repository, ChatRepository::class.java, "conversationKey", "conversationKey(Ljava/lang/String;Ljava/lang/String;)[B", 0, 0, 5),
        )
        return keys.use {
            PendingChatEditPage(page.map { it.toTimelineRow(repository.cachedState.accountId, keys, contacts) }, nextAfter)
        }
    }

    private companion object {
        /** Any SyncWorker kind past its listed ones discards a pending chat edit. */
        const val DISCARD_EDIT = 29
        const val PAGE_SIZE = 50
    }
}
