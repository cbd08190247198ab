/*
 * Sends the queued notification replies for one account and device and records each accepted
 * result in the local account archive. Each reply's recipient, ciphertext and idempotency key go
 * to chatApi.createNotificationCrypto. The result is applied in a transaction only if the stored
 * session still matches. Calls for the same cache file and device are serialized by a shared
 * mutex. A call handles at most 20 replies and stops starting new ones after 30 seconds. It
 * returns true only when it leaves no reply pending.
 */
package app.alert

import android.content.Context
import android.os.SystemClock
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.MessageSender
import app.chat2.AccountArchive
import app.chat2.ChatApi
import app.chat2.openAccountCache
import app.chat2.QueuedNotificationReply
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class ChatHistoryCache(context: Context) {
    val chatApi = ChatApi(MessageSender(app.api.BackendUrl.resolve("https://api.example"), { System.currentTimeMillis() })::sendMessage)
    val store = AccountSessionStore(context.applicationContext)
    val historyFile: File =
        File(context.applicationContext.noBackupFilesDir, "chat-history-v1")

    suspend fun loadHistory(session: AccountSession): Boolean {
        val callerContext = currentCoroutineContext()
        val accountCache = openAccountCache(historyFile, session.accountId)
        // The key pairs the account cache's primary file path with the device id, and the map
        // lives in the companion object. Concurrent loads for the same pair therefore queue on one
        // Mutex, even across ChatHistoryCache instances.
        val loadLock = pendingLoads.computeIfAbsent(accountCache.primaryFile.path to session.deviceId) {
            Mutex()
        }
        loadLock.withLock {
            if (!matchesSession(session)) return false
            val startedAt = SystemClock.elapsedRealtime()
            AccountArchive(
                historyFile,
                session.accountId,
                accountCache,
            ).use { localStore ->
                repeat(20) {
                    // The caller's context is checked on each pass, so cancellation is noticed
                    // between replies even while the network call and transactions are running.
                    callerContext.ensureActive()
                    if (!matchesSession(session)) return false
                    // Each pass takes the first pending reply for this device. If none is left,
                    // the queue is drained and the call returns true.
                    val pending = localStore.runInTransaction {
                        localStore.pendingNotificationReplies(session.deviceId).firstOrNull()
                    } as QueuedNotificationReply? ?: return true
                    val applied = try {
                        val content = chatApi.createNotificationCrypto(
                            session,
                            pending.recipientOwnerId,
                            pending.ciphertext,
                            pending.idempotencyKey,
                        )
                        // The session check and the apply both run while holding
                        // AccountSessionStore.SESSION_LOCK. If the session changed after the
                        // network call, applied is false and the call returns false.
                        synchronized(AccountSessionStore.SESSION_LOCK) {
                            callerContext.ensureActive()
                            matchesSession(session) && localStore.runInTransaction {
                                localStore.applyAcceptedContent(
                                    pending = pending,
                                    content = content,
                                )
                            } as Boolean
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown before the general Exception catch so it still
                        // reaches the caller.
                        throw e
                    } catch (e: Exception) {
                        // Any other failure while sending or applying ends the whole call with
                        // false.
                        return false
                    }
                    if (!applied) return false
                    // The 30-second budget starts once the lock is held. For example, if the third
                    // reply finishes at 31,000 ms, the call returns false even with replies still
                    // queued.
                    if (SystemClock.elapsedRealtime() - startedAt >= 30_000L) return false
                }
                // This is reached only after 20 replies were applied. With 25 queued it returns
                // false, and with exactly 20 it returns true.
                return localStore.runInTransaction {
                    localStore.pendingNotificationReplies(session.deviceId).firstOrNull()
                } == null
            }
        }
    }

    fun matchesSession(session: AccountSession): Boolean {
        // No stored session counts as a mismatch. Account id, device id and device token must all
        // be equal.
        val current = store.getSession() ?: return false
        return current.accountId == session.accountId &&
            current.deviceId == session.deviceId &&
            current.deviceToken == session.deviceToken
    }

    companion object {
        val pendingLoads = ConcurrentHashMap<Pair<String, String>, Mutex>()
    }
}
