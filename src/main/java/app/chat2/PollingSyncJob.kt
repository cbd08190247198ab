/*
 * Provides two suspend helpers. One runs a PendingSyncTask on the IO dispatcher, using the polling
 * service's ChatHistoryCache and the given cursor and session. The other takes the repository's
 * history mutex, then either refreshes presence once or reloads chat history.
 */
package app.chat2

import app.alert.ChatHistoryCache
import app.alert.NotificationReplySession
import app.sync.PendingSyncTask
import com.rennolia.app.service.SignalPollingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class PollingSyncJob {

    suspend fun loadPending(
        signalPollingService: SignalPollingService,
        syncKey: String,
        identifyFamilyRoomMessages: String,
        lastCursor: String,
        replySession: NotificationReplySession
    ): Any? {
        // The cast throws if keepAliveGate does not hold a ChatHistoryCache.
        val address = signalPollingService.keepAliveGate.value as ChatHistoryCache
        return withContext(
            Dispatchers.IO,
            PendingSyncTask(lastCursor, address, replySession, syncKey, identifyFamilyRoomMessages, null, 5)
        )
    }

    suspend fun syncLocked(
        processChatSuccess: ChatRepository,
        nextMuteUntilMillis: Ref.BooleanRef
    ) {
        val mutex = processChatSuccess.historyMutex
        // Unlocking in finally releases the mutex on the early return and on exceptions too. This
        // is the same mutex CallJournalSyncJob holds around loadChatHistory.
        mutex.lock()
        try {
            // On the first call with a false flag, only presence is refreshed and the flag is set.
            // History is loaded on later calls.
            if (!nextMuteUntilMillis.element) {
                processChatSuccess.refreshPresence()
                nextMuteUntilMillis.element = true
                return
            }
            processChatSuccess.loadChatHistory()
        } finally {
            mutex.unlock()
        }
    }
}
