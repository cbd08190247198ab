/*
 * Picks one of three behaviours from the variant given at construction and casts the untyped
 * worker and profileHolder fields to whatever that branch expects. The database branch wraps the
 * profileHolder block in a TransactionCommitLambda and hands it, along with isForced, to the
 * database held in worker. The profile branch awaits a fetch and stores either a fresh
 * ProfileState or an error copy of the current state. It does nothing once the controller is
 * closed.
 */
package app.transaction

import app.chat2.AccountSession
import app.chat2.ProfileDraft
import app.chat2.ProfileUpdateException
import app.chat2.PublicProfile
import app.chat3.PeerProfileController
import app.chat3.ProfileState
import com.rennolia.app.worker.CallNotificationRecoveryWorker
import com.rennolia.app.worker.CallRecoveryTimerWorker
import java.util.concurrent.CancellationException
import w4.r_2

// Variant 0 runs a block on a connection, variant 1 loads a profile into the controller's state,
// variant 2 schedules call recovery with the flag it is invoked with.
internal class CallRecoveryLambda(
    private val variant: Int,
    private val isForced: Boolean,
    private val worker: Any,
    private val profileHolder: Any,
) {
    /**
     * A variant paired with fields of the wrong types fails with ClassCastException at the first
     * cast, because the fields are typed Any.
     */
    suspend operator fun invoke(arg: Any): Any? = when (variant) {
        0 -> {
            val db = worker as r_2
            @Suppress("UNCHECKED_CAST")
            val fn = profileHolder as (Any) -> Any?
            db.q(isForced, TransactionCommitLambda(fn, db, isForced)::invoke)
        }
        1 -> {
            val repo = profileHolder as PeerProfileController
            val profileFlow = repo.state
            val counter = repo.mutableState
            @Suppress("UNCHECKED_CAST")
            val fetch = worker as suspend () -> PublicProfile
            try {
                val result = fetch()
                // With isForced, a result served from the local cache counts as unconfirmed and
                // goes down the error path below.
                if (isForced && result.fromLocalCache) {
                    throw IllegalStateException("Сервер не подтвердил сохранение профиля")
                }
                if (!repo.closed) {
                    val saved: ProfileDraft = result.toSummary()
                    // This is true only for a cached result while the current state is still
                    // pending. A non-cached result always yields false.
                    val active = result.fromLocalCache &&
                        (profileFlow.d.value as ProfileState).isPending
                    counter.k(null, ProfileState(result, saved, active, isForced, 12))
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it never becomes an error state.
                throw e
            } catch (e: Exception) {
                if (!repo.closed) {
                    val current = profileFlow.d.value as ProfileState
                    // The message falls back to fixed text when the exception has none. The
                    // conflict flag is set only for a ProfileUpdateException whose errorCode is
                    // profile_revision_conflict.
                    counter.k(null, ProfileState.`copy$default`(
                        current,
                        null,
                        false,
                        e.message ?: "Не удалось загрузить профиль. Повторите попытку.",
                        (e as? ProfileUpdateException)?.errorCode == "profile_revision_conflict",
                        35,
                    ))
                }
            }
            Unit
        }
        else -> {
            val context = (worker as CallNotificationRecoveryWorker).applicationContext
            // arg must be a Boolean, or this cast throws.
            CallRecoveryTimerWorker.scheduleRecovery(context, profileHolder as AccountSession, arg as Boolean)
            Unit
        }
    }
}
