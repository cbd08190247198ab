package app.chat3

import app.chat2.ApiUtils
import app.chat2.ChatRepository
import app.chat2.ManagedResource
import android.util.Log
import app.chat2.ChatMessage2
import app.chat2.FamilyRoomState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class ClientCallTask(private val variant: Int, private val client: ManagedResource?, private val store: ApiRepository, private val callback: aa.c_2?) : suspend (CoroutineScope) -> Unit {
    /**
     * The view model's own jobs, as PttViewModel launches them (the model, an unused continuation
     * and the kind): 0 raises the in-app alert for fresh incoming chat messages, 1 reports the
     * unread messages of the conversation on screen as read, 2 syncs the repository once while
     * requestPending is set, 3 (initJob) mirrors the repository's room state into accountState.
     */
    constructor(viewModel: PttViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) :
        this(VIEW_MODEL_JOB + kind, null, viewModel, null)

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant >= VIEW_MODEL_JOB) {
            runViewModelJob(store as PttViewModel, variant - VIEW_MODEL_JOB)
        } else {
            run()
        }
    }

    private suspend fun runViewModelJob(viewModel: PttViewModel, kind: Int) {
        when (kind) {
            0 -> viewModel.accountState.collect(ChatNotificationHandler(viewModel, 0))
            1 -> combine(viewModel.selectedOwnerId, viewModel.conversationVisible, viewModel.accountState) { owner, visible, room ->
                visibleUnreadChat(owner as String?, visible == true, room as FamilyRoomState)
            }.distinctUntilChanged().collect(ChatNotificationHandler(viewModel, 1))
            2 -> {
                val repository = viewModel.session ?: return
                viewModel.requestPending.value = true
                try {
                    withContext(Dispatchers.IO) { repository.runSync() }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    Log.w("KlavsutsHubServer", "Manual refresh failed", error)
                } finally {
                    viewModel.requestPending.value = false
                }
            }
            else -> {
                val repository = viewModel.session ?: return
                (repository.requestClient as Flow<Any?>).collect { room ->
                    // A closed model keeps the empty state that shutdown() wrote.
                    synchronized(viewModel) {
                        if (!viewModel.closed) {
                            viewModel.accountState.value = room
                        }
                    }
                }
            }
        }
    }

    /** The selected peer's incoming messages that are not read yet, while that conversation is on screen; null otherwise. */
    private fun visibleUnreadChat(owner: String?, visible: Boolean, room: FamilyRoomState): VisibleUnreadChat? {
        if (owner == null || !visible) return null
        val unread = (room.chatMessages as List<ChatMessage2>)
            .filter { it.senderOwnerId == owner && it.senderOwnerId != room.currentOwnerId && it.readAt == null && !it.locallyRead }
            .mapTo(ArrayList()) { it.id }
        return if (unread.isEmpty()) null else VisibleUnreadChat(owner, unread)
    }

    suspend fun run() {
        when(variant) {
            0 -> {
                // Failures are captured into the result, so the callback is delivered on Main
                // whether or not the call threw.
                val result = runCatching { (client as ChatRepository).clearVoiceCache() }
                withContext(Dispatchers.Main, suspendBlock<Any?>(DeliverResultCoroutine(store as PttViewModel, client, callback, result, null, 0)))
            }
            else -> {
                val result = runCatching { ApiUtils.processDirectory((client as ChatRepository).directory) }
                // Delivery code 3 distinguishes the directory result from the cache-clear result,
                // which uses 0.
                withContext(Dispatchers.Main, suspendBlock<Any?>(DeliverResultCoroutine(store as PttViewModel, client, callback, result, null, 3)))
            }
        }
    }

    private companion object {
        const val VIEW_MODEL_JOB = 100
    }
}
