/*
 * Turns values from a flow into chat side effects, with mode chosen at construction. Mode 0 reads
 * a room state and posts a UI event for the newest fresh message from someone else. Mode 1 reads a
 * visible unread chat: it cancels that peer's notification, asks the polling service to mark the
 * chat read, and sends read updates through the session. Any other mode queues room states on the
 * view model. Each branch casts the value without a check, so a collector must get only values of
 * the type its mode expects, or emit throws.
 */
package app.chat3

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import app.chat2.ChatMessage2
import app.chat2.ContactInfo
import app.chat2.FamilyRoomState
import app.chat2.OperationState
import com.rennolia.app.service.SignalPollingService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ChatNotificationHandler(
    val viewModel: PttViewModel,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                val serviceState = value as FamilyRoomState

                // Messages from the current owner are left out. The tracker also learns whether
                // the state has synced at least once, which is when lastSyncAt is set.
                val newMessages = (serviceState.chatMessages as List<ChatMessage2>).filter { it.senderOwnerId != serviceState.currentOwnerId }.map { it.id }.toSet()
                val freshMessageIds = viewModel.messageIdTracker.resolveFreshMessages(
                    messageIds = newMessages,
                    seeded = serviceState.lastSyncAt != null
                )
                // The tracker is called before the alerts flag is read, so it runs even when
                // alerts are disabled.
                if (freshMessageIds.isEmpty() || !viewModel.chatAlertsEnabled.value) return
                // Picks the latest fresh message, with ties broken by id. For example, fresh ids
                // "a" and "b" both created at 1000 ms give "b".
                val sourceMessage = (serviceState.chatMessages as List<ChatMessage2>)
                    .asSequence()
                    .filter { it.id in freshMessageIds }
                    .maxWithOrNull(
                        compareBy<ChatMessage2> { it.createdAtEpochMillis }.thenBy { it.id }
                    )
                    ?: return

                // Falls back to the fixed label when no contact matches the sender or the label is
                // null.
                val title = (serviceState.contacts as List<ContactInfo>).firstOrNull { it.ownerId == sourceMessage.senderOwnerId }?.ownerLabel ?: "Собеседник"
                // The body is chosen in this order: trimmed text, then an audio or image label by
                // case-insensitive MIME prefix, then the file name, then a generic label. For
                // example, blank text with "Audio/ogg" gives the voice label.
                val body = when {
                    sourceMessage.text.isNotBlank() -> sourceMessage.text.trim()
                    sourceMessage.mediaMimeType?.startsWith("audio/", ignoreCase = true) == true -> "Голосовое сообщение"
                    sourceMessage.mediaMimeType?.startsWith("image/", ignoreCase = true) == true -> "Изображение"
                    else -> sourceMessage.fileName ?: "Новое сообщение"
                }
                // Overwrites any pending event, so only the latest one is kept.
                viewModel.pendingState.value = IncomingChatUiEvent(
                    sourceMessage.id,
                    sourceMessage.senderOwnerId,
                    title,
                    body
                )
            }
            1 -> {
                val raw = value as VisibleUnreadChat?
                if (raw != null && raw.messageIds.isNotEmpty()) {

                    val context = viewModel.getApplication<Application>().applicationContext
                    val chatOwnerId = raw.peerOwnerId
                    // Drop the active chat notification for this peer and let the polling service mark the chat read.
                    if (chatOwnerId.isNotBlank()) {
                        val appContext = context.applicationContext
                        val activeOwnerId = appContext.getSharedPreferences("sampleapp-alerts", Context.MODE_PRIVATE)
                            .getString("active-chat-notification-owner-id-v1", null)
                        // A notification stored for another peer is left alone.
                        if (activeOwnerId == chatOwnerId) {
                            appContext.getSystemService(NotificationManager::class.java)?.cancel(4103)
                        }
                        // startService can throw, for example when a background start is refused.
                        // The failure is logged so collection goes on.
                        runCatching {
                            appContext.startService(
                                Intent(appContext, SignalPollingService::class.java)
                                    .setAction("com.homesignal.app.CHAT_CONVERSATION_READ")
                                    .putExtra("chat-owner-id", chatOwnerId)
                            )
                        }.exceptionOrNull()?.let {
                            Log.w("HomeSignalAlert", "Read chat notification cleanup was deferred", it)
                        }
                    }

                    // With no session, no read updates are sent, but the notification cleanup
                    // above has already run.
                    viewModel.session?.let { safeApiClient ->
                        val messageIds = (raw.messageIds as List<String>).distinct().filterNot { it.startsWith("local-chat-") }
                        if (messageIds.isNotEmpty()) {
                            // The update runs on the session's scope, so emit does not wait for
                            // it.
                            safeApiClient.coroutineScope.launch {
                                safeApiClient.dispatchWithCallback(messageIds, OperationState.READ)
                            }
                        }
                    }
                }
            }
            else -> {
                val serviceState = value as FamilyRoomState
                // Locking on the view model makes the closed check and the offer one step. States
                // that arrive after close are dropped.
                synchronized(viewModel) {
                    if (!viewModel.closed) {
                        viewModel.pendingRoomStates.offer(serviceState)
                    }
                }
            }
        }
    }
}
