package app.sync

import android.util.Log
import app.alert.ChatHistoryCache
import app.alert.NotificationReplySession
import app.battery.SyncWorker
import app.chat2.AccountArchive
import app.chat2.ChatCipher
import app.chat2.KeyCrypto
import app.chat2.QueuedNotificationReply
import app.chat2.openAccountCache
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Queues a notification quick reply (kind 5, run on the IO dispatcher by
 * app.chat2.PollingSyncJob.loadPending): [replyText] is encrypted for [peerPublicKey], the key of
 * [recipientOwnerId], and queued in the account's notification reply queue, which
 * ChatHistoryCache.loadHistory drains. The reply is only queued for the session the alert was shown
 * for; a sign-out or another device session in between drops it. The result is that session, or
 * null when nothing was queued.
 */
class PendingSyncTask(
    private val replyText: String,
    private val cache: ChatHistoryCache,
    private val replySession: NotificationReplySession,
    private val recipientOwnerId: String,
    private val peerPublicKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val session = cache.store.getSession()
        if (session == null || session.accountId != replySession.accountId || session.deviceId != replySession.deviceId) {
            return null
        }
        return try {
            val key = KeyCrypto.deriveChatKey(session.accountId, session.privateKeyBase64, recipientOwnerId, peerPublicKey)
            val ciphertext = try {
                ChatCipher(key, false).encrypt(replyText)
            } finally {
                key.fill(0)
            }
            val reply = QueuedNotificationReply(UUID.randomUUID().toString(), session.deviceId, recipientOwnerId,
                ciphertext, UUID.randomUUID().toString(), System.currentTimeMillis(), peerPublicKey)
            AccountArchive(cache.historyFile, session.accountId, openAccountCache(cache.historyFile, session.accountId)).use { archive ->
                archive.runTransaction(SyncWorker(15, archive, reply))
            }
            session
        } catch (failure: Exception) {
            Log.w("KinnestAlert", "Quick reply could not be queued", failure)
            null
        }
    }
}
