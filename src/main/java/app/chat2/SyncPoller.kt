package app.chat2

import android.os.SystemClock
import app.api.ApiClient
import app.chat2.SignalWorkContinuation
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray

/** The receipt poller, under the name its Kotlin callers use. */
typealias SyncPoller = StateMachine

class StateMachine(
    val accountId: String,
    val lifetime: EventBus,
    file: File,
    val clientProvider: () -> AccountArchive,
    val config: () -> Any,
    val cryptoHelper: ApiClient,
    val errorReporter: ChatResultMapper
) {
    // One lock per archive file and account, shared by every poller instance.
    val mutex: Mutex = locks.computeIfAbsent(file.path to accountId) { Mutex() }

    suspend fun runSync(): SyncResult {
        // The lock is taken before the try, so the finally block only unlocks a mutex this call
        // actually holds, even if the wait is cancelled.
        mutex.lock()
        try {
            // Monotonic clock, so wall-clock changes cannot shorten or stretch the 30 s budget.
            val syncError = SystemClock.elapsedRealtime()
            var localMutated = false
            // Each run handles at most 20 batches and about 30 s. Hitting either limit reports
            // moreAvailable = true so the caller can run again.
            repeat(20) {
                if (SystemClock.elapsedRealtime() - syncError >= 30000L) {
                    return SyncResult(localMutated, moreAvailable = true)
                }
                val cx = lifetime.runIfOpen { nextReceiptBatch() } as Pair<*, *>?
                    ?: return SyncResult(localMutated, moreAvailable = false)
                val sync = cx.first as ChatReceiptBatchLookup
                val receiptBatch = sync.batch ?: return SyncResult(localMutated, moreAvailable = sync.needsContinuation)
                try {
                    val receipt = cryptoHelper.postReceipts(cx.second as AccountSession, receiptBatch.request)
                    // The result is applied under the archive lock and skipped once the archive is
                    // closed. A null result leaves localMutated unchanged.
                    val applied = synchronized(lifetime.lock) {
                        if (lifetime.closed) {
                            null
                        } else {
                            val database = clientProvider()
                            val account = accountId
                            database.runInTransaction(
                                ReceiptApplyTask(receiptBatch, account, database, receipt, 10)
                            ) as JSONArray?
                        }
                    }
                    if (applied != null) {
                        localMutated = true
                    }
                } catch (error: Exception) {
                    // Cancellation is rethrown so a cancelled run ends instead of being reported
                    // as a failure.
                    if (error is CancellationException) {
                        throw error
                    }
                    val permanentFailure = error is ReceiptApiException && error.isPermanentFailure()
                    lifetime.runIfOpen(CrashReportText(error, receiptBatch, this, permanentFailure))
                    errorReporter.invoke(error)
                    // A 401 ends the run. Any other failure moves on to the next batch.
                    if (error is ReceiptApiException && error.httpCode == 401) {
                        return SyncResult(localMutated, moreAvailable = false)
                    }
                }
            }
            return SyncResult(localMutated, moreAvailable = true)
        } finally {
            mutex.unlock()
        }
    }

    /** This device's id: the origin of its receipt batches. */
    @JvmField
    val localDeviceId: String = accountId

    /** The account archive, as the receipt failure handling (BatchWriteTask) takes it. */
    @JvmField
    val storeProvider: l9.a_2 = l9.a_2 { clientProvider() }

    /** One receipt run (runSync), under the name its continuation resumes. */
    suspend fun run(): SyncResult = runSync()

    /**
     * The next due receipt batch of this device (reserving a new one from the pending receipt
     * facts when none is due), with the session to send it under; null once the account is closed.
     */
    fun nextReceiptBatch(): Pair<ChatReceiptBatchLookup, AccountSession>? {
        val session = lifetime.session ?: return null
        val archive = clientProvider()
        val lookup = archive.runTransaction(MessageStoreAction(archive, accountId, System.currentTimeMillis(), 2)) as ChatReceiptBatchLookup
        return lookup to session
    }

    companion object {
        /**
         * Entries are never removed.
         */
        val locks = ConcurrentHashMap<Pair<String, String>, Mutex>()
    }
}
