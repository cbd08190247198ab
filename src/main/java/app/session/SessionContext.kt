package app.session

import android.content.Context
import app.battery.SyncWorker
import app.call.CallHistoryStore
import app.call.CompletionResult
import app.chat2.AccountArchive
import app.chat2.AccountException
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.BatchWriteTask
import app.chat2.CallJournalReviewItem
import app.chat2.CallJournalReviewSnapshot
import app.chat2.MessageStore
import app.chat2.TimelineLoader
import app.notifications.CallNotifications
import app.radar.CameraPermissionHelper
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The second missed-call recovery pass of CallNotificationRecoveryWorker: works through this
 * device's call journal review queue. Each queued incoming ring is checked against the call
 * journal's record of the call; a valid ring that the journal settles (the call ended elsewhere)
 * is dismissed with its missed-call notification, and the review entry is settled. An entry whose
 * ring or journal record changed since it was read stays queued for a later run.
 */
class SessionContext(context: Context, private val account: AccountSession) {
    private val appContext: Context = context.applicationContext
    private val history = CallHistoryStore(appContext, account, 1)

    suspend fun completeRecovery(isActive: () -> Boolean): CompletionResult {
        val store: MessageStore = try {
            AccountArchive(history.historyDir, account.accountId, history.store)
        } catch (deleted: AccountException) {
            // A deleted account has nothing left to review.
            return CompletionResult.COMPLETE
        }
        try {
            // Up to four batches of 50 per run, as the notification replay does.
            repeat(4) {
                @Suppress("UNCHECKED_CAST")
                val items = store.runInTransaction(TimelineLoader(store, account.deviceId, 50, 0)) as List<CallJournalReviewItem>
                if (items.isEmpty()) return CompletionResult.COMPLETE
                for (item in items) {
                    if (!isActive()) throw CancellationException("Call journal review stopped")
                    when (review(store, item)) {
                        null -> return CompletionResult.STALE_SESSION
                        // The entry changed under the review and stays queued; the next run sees
                        // its new state.
                        false -> return CompletionResult.RETRY
                        true -> {}
                    }
                }
            }
            // After four full batches a one-item check decides between complete and retry.
            @Suppress("UNCHECKED_CAST")
            val left = store.runInTransaction(TimelineLoader(store, account.deviceId, 1, 0)) as List<CallJournalReviewItem>
            return if (left.isEmpty()) CompletionResult.COMPLETE else CompletionResult.RETRY
        } finally {
            store.close()
        }
    }

    /** Settles one review entry: true when settled, false when it changed meanwhile, null when the session changed. */
    private fun review(store: MessageStore, item: CallJournalReviewItem): Boolean? {
        val snapshot = store.runInTransaction(SyncWorker(17, item, store)) as CallJournalReviewSnapshot
        val ring = snapshot.ring
        val remote = snapshot.remote
        val dismiss = if (ring != null && remote != null) {
            val step = try {
                CameraPermissionHelper.verifyRingRemote(ring, remote, account)
            } catch (unavailable: IOException) {
                // The account's identity cannot be used now; the entry is reviewed on a later run.
                return false
            }
            // Only a valid ring whose journal record was read and settles the call is dismissed.
            step.ringValid && step.journalSettled && !step.journalUnread
        } else {
            false
        }
        val onDismissed = bb.SessionContext(object : aa.Function1 {
            override fun invoke(p1: Any?): Any? {
                CallNotifications.dismiss(appContext, account.accountId, p1 as String)
                return Unit
            }
        })
        return synchronized(AccountSessionStore.SESSION_LOCK) {
            val current = AccountSessionStore(appContext).session
            if (current == null || current.accountId != account.accountId || current.deviceId != account.deviceId) {
                null
            } else {
                store.runTransaction(BatchWriteTask(store, snapshot, dismiss, SyncWorker(5, onDismissed, item))) as Boolean
            }
        }
    }
}
