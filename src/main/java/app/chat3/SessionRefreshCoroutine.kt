/*
 * Either ends an account session and reports the outcome, or polls a recorder while recording is
 * on. Variant 0 guards itself with a boolean state and calls `AccountRefreshNotice.endSession`. On
 * success it clears session UI state, chooses a cleanup state and shows a message; on failure it
 * clears the flag and reports the error. Every other variant samples the recorder every 40 ms
 * until the flag drops, the 180-second cap is reached or a failure appears, then hands off to
 * `finishRecording`.
 */
package app.chat3

import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.ContactConnections
import app.chat2.PendingAccounts
import app.hashing.HashUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The same slot holds different types per mode. For example, `scope` is the completion callback
 * for the refresh but the recorder for polling, and `errorState` holds the current session in one
 * mode and elapsed milliseconds in the other.
 */
@Suppress("UNCHECKED_CAST")
internal class SessionRefreshCoroutine(
    private val variant: Int,
    private val scope: Any?,
    private val store: Any?,
    private val context: Context,
    private val monitor: Any?,
    private val sessionState: MutableState<*>,
    private val sessionKey: Any?,
    private val request: Any?,
    private val client: Any?,
    private val application: Any?,
    private val holder: Any?,
    private val errorState: MutableState<*>,
    private val retryState: MutableState<*>,
    private val loadingState: MutableState<*>
) : suspend (CoroutineScope) -> Unit
{
    /** The form RecoveryCodeSubmitAction launches (variant 0, the session refresh), with an unused continuation last. */
    constructor(
        scope: Any?,
        store: Any?,
        context: Context,
        monitor: Any?,
        sessionState: MutableState<*>,
        sessionKey: Any?,
        request: Any?,
        client: Any?,
        application: Any?,
        holder: Any?,
        errorState: MutableState<*>,
        retryState: MutableState<*>,
        loadingState: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Any?
    ) : this(0, scope, store, context, monitor, sessionState, sessionKey, request, client, application, holder, errorState, retryState, loadingState)

    override suspend fun invoke(coroutineScope: CoroutineScope)
    {
        // Only variant 0 refreshes; any other value polls.
        if (this.variant == 0)
        {
            this.refreshSession()
        } else
        {
            this.pollRecorder()
        }
    }

    private suspend fun refreshSession()
    {
        val loadingFlag = this.sessionState as MutableState<Boolean>
        val completion = this.scope as (Result<Unit>) -> Unit
        // A second call while the flag is set fails through `completion` and leaves the flag
        // alone, so the running refresh keeps it.
        if (loadingFlag.value)
        {
            HashUtils.deliver(
                Result.failure<Unit>(IllegalStateException("Завершение сеанса уже выполняется")),
                completion
            )
            return
        }

        // The flag is raised before any work so overlapping calls are rejected; only the failure
        // branch lowers it again.
        loadingFlag.value = true

        val storage = this.store as AccountSession
        // The same ref goes to both `AccountRefresh` and the variant-0 deletion job, so both read
        // and write one flag.
        val completed = kotlin.jvm.internal.Ref.BooleanRef()
        val result = AccountRefreshNotice.endSession(
            AccountRefresh(
                storage,
                this.sessionKey as String,
                this.request as String,
                completed,
                this.client as AccountSessionStore,
                this.application as Application
            ),
            DispatchAction3(this.holder as PttViewModel, 0),
            AccountDeletionCoroutine(0, completed, storage, this.application)
        )
        if (result.isSuccess)
        {
            completion(Result.success(Unit))

            val current = (this.errorState as MutableState<AccountSession?>).value
            // UI state is cleared only when the session on screen is the one just ended.
            if (current?.id == storage.id)
            {
                (this.retryState as MutableState<Any?>).value = null
                (this.errorState as MutableState<AccountSession?>).value = null
                val cleanup = result.getOrThrow()
                (this.loadingState as MutableState<Boolean>).value = !cleanup.localCleanup.completed
                // Unfinished cleanup always gives CLEANUP_RETRY_SCHEDULED. Finished cleanup with
                // DELETED gives DELETED, and any other finished outcome gives SESSION_INVALIDATED.
                val cleanupState: CleanupState = if (!cleanup.localCleanup.completed)
                {
                    CleanupState.CLEANUP_RETRY_SCHEDULED
                } else if (cleanup.terminalState == SessionEndReason.DELETED)
                {
                    CleanupState.DELETED
                } else
                {
                    CleanupState.SESSION_INVALIDATED
                }

                val message = when (cleanupState)
                {
                    CleanupState.DELETED -> "Аккаунт и вся история удалены"
                    CleanupState.SESSION_INVALIDATED -> "Сеанс завершён: аккаунт или устройство больше не существует"
                    CleanupState.CLEANUP_RETRY_SCHEDULED -> "Сеанс завершён; локальная очистка будет повторена при следующем запуске"
                }
                AccountRefreshNotice.show(this.context, message)
            }
        } else
        {
            loadingFlag.value = false
            // A failed Result carries an exception, so this throw only guards the null case.
            val error = result.exceptionOrNull() ?: throw IllegalStateException("Required value was null.")
            HashUtils.deliver(Result.failure<Unit>(error), completion)

            val accountId = storage.accountId
            val cached = ContactConnections.registry.content as PendingAccounts
            val contained: Boolean
            // The set is read under its own lock, and `monitor` runs after the lock is released.
            synchronized(cached) {
                contained = cached.accountIds.contains(accountId)
            }
            if (contained)
            {
                (this.monitor as () -> Unit).invoke()
            }
        }
    }

    private suspend fun pollRecorder()
    {
        val loadingFlag = this.sessionState as MutableState<Boolean>
        val elapsedState = this.errorState as MutableState<Long>
        val recorder = this.scope as PttAudioRecorder
        while (loadingFlag.value)
        {
            // A start time of 0 reads as not started. Otherwise the value is clamped: a start at
            // 10 000 with now at 200 000 gives 190 000, clamped to 180 000, which stops recording
            // below.
            val elapsed = if (recorder.startTimeMs == 0L)
            {
                0L
            } else
            {
                (SystemClock.elapsedRealtime() - recorder.startTimeMs).coerceIn(0L, 180000L)
            }

            elapsedState.value = elapsed
            (this.retryState as MutableState<Any?>).value = recorder.mode.get()
            (this.store as MutableFloatState).floatValue = recorder.levelCurve.map(
                (recorder.level.get() as Number).toFloat().coerceIn(0f, 1f)
            )
            // The last argument is true only when no failure was recorded, which means the time
            // cap ended recording.
            if (elapsedState.value >= 180_000L || recorder.operation.failure.get() != null)
            {
                finishRecording(
                    recorder,
                    this.monitor as SessionRecorder,
                    this.sessionKey as AudioFocusHelper,
                    this.request as aa.f_2,
                    this.client as ba.w_2,
                    loadingFlag,
                    this.store as MutableFloatState,
                    this.retryState,
                    this.errorState,
                    this.loadingState,
                    this.application as CoroutineScope,
                    this.context,
                    this.holder as MutableState<*>,
                    recorder.operation.failure.get() == null
                )
                // Returning here stops the loop from sampling after the hand-off.
                return
            }

            // 40 ms between samples gives about 25 updates a second.
            delay(40L)
        }
    }
}
