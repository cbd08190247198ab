package app.call

import android.content.Context
import androidx.lifecycle.z0_2
import app.battery.SyncWorker
import app.chat2.AccountArchive
import app.chat2.AccountException
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.CallRecoveryQuery
import app.chat2.LocalCallRecoveryCandidate
import app.chat2.MessageStore
import app.chat2.RecoveryQueueUpdate
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The first missed-call recovery pass of CallNotificationRecoveryWorker: works through this
 * device's local call recovery queue, the incoming calls that this device recorded and never
 * finished. Each entry that is due (its ring time is over) is recorded as not answered, through
 * the same expiry recovery an expired INVITE gets (z0_2 kind 7, Q), which also queues the
 * missed-call notification that the replay pass then shows. A recovered entry leaves the queue;
 * one whose history changed meanwhile is tried again later, and one that cannot be recovered is
 * quarantined.
 */
class ItemCallback(context: Context, private val account: AccountSession) {
    private val appContext: Context = context.applicationContext
    private val history = CallHistoryStore(appContext, account, 1)

    suspend fun completeRecovery(isActive: () -> Boolean): CompletionResult {
        val store: MessageStore = try {
            AccountArchive(history.historyDir, account.accountId, history.store)
        } catch (deleted: AccountException) {
            // A deleted account has nothing left to recover.
            return CompletionResult.COMPLETE
        }
        try {
            val recovery = z0_2(appContext, account, 7)
            // Up to four batches of 50 per run, as the notification replay does.
            repeat(4) {
                @Suppress("UNCHECKED_CAST")
                val due = store.runInTransaction(CallRecoveryQuery(store, account.deviceId, System.currentTimeMillis(), 50)) as List<LocalCallRecoveryCandidate>
                if (due.isEmpty()) return CompletionResult.COMPLETE
                for (candidate in due) {
                    if (!isActive()) throw CancellationException("Local call recovery stopped")
                    if (!recover(store, recovery, candidate, isActive)) return CompletionResult.STALE_SESSION
                }
            }
            // After four full batches a one-item check decides between complete and retry.
            @Suppress("UNCHECKED_CAST")
            val left = store.runInTransaction(CallRecoveryQuery(store, account.deviceId, System.currentTimeMillis(), 1)) as List<LocalCallRecoveryCandidate>
            return if (left.isEmpty()) CompletionResult.COMPLETE else CompletionResult.RETRY
        } finally {
            store.close()
        }
    }

    /** Recovers one due entry; false when the session changed. */
    private fun recover(store: MessageStore, recovery: z0_2, candidate: LocalCallRecoveryCandidate, isActive: () -> Boolean): Boolean {
        val callId = candidate.callId
        try {
            // Nothing is written once the worker stops, the session changes or the call is the
            // one this device is in.
            recovery.Q(callId, "unanswered", null, null, null, RecoveryEvidenceKind.EXPIRY_INFERENCE) {
                isActive() && sessionIsCurrent() && AudioCallManager.activeCallId != callId
            }
        } catch (changed: IOException) {
            // A stopped worker leaves the entry as it is.
            if (!isActive()) throw CancellationException("Local call recovery stopped")
            if (!sessionIsCurrent()) return false
            // The call's history moved under the recovery: the entry is tried again later.
            return update(store, RecoveryQueueUpdate(store, candidate, System.currentTimeMillis() + RETRY_DELAY_MS, false))
        } catch (invalid: IllegalArgumentException) {
            return update(store, RecoveryQueueUpdate(store, candidate, System.currentTimeMillis(), true))
        } catch (invalid: NoSuchElementException) {
            return update(store, RecoveryQueueUpdate(store, candidate, System.currentTimeMillis(), true))
        }
        if (!isActive()) throw CancellationException("Local call recovery stopped")
        // A finished call, or one whose terminal stage is now stored, leaves the queue. Only this
        // generation of the entry is removed, so a newer observation's entry stays.
        return update(store, SyncWorker(19, store, candidate))
    }

    private fun update(store: MessageStore, work: () -> Any?): Boolean = synchronized(AccountSessionStore.SESSION_LOCK) {
        if (!sessionIsCurrent()) {
            false
        } else {
            store.runTransaction(work)
            true
        }
    }

    private fun sessionIsCurrent(): Boolean {
        val current = AccountSessionStore(appContext).session
        return current != null && current.accountId == account.accountId && current.deviceId == account.deviceId
    }

    private companion object {
        /** Retry delay of an entry whose history changed, the one the queue uses for deferred entries. */
        const val RETRY_DELAY_MS = 900_000L
    }
}
