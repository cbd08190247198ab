/*
 * Runs one of six suspend jobs chosen by `variant`, using three untyped slots that each branch
 * casts to its own types. Several branches move work onto Dispatchers.IO. The contact branch
 * applies a request action and returns a rebuilt connections state. The profile branch saves a
 * draft, and another branch waits on a timed player step before resetting audio. The default
 * branch updates an observed value and then starts observing it.
 */
package app.chat3

import android.app.Application
import androidx.compose.foundation.MutatePriority
import app.audio.AudioController
import app.call.ui.CoroutineJob
import app.call.ui.FlowWrapper
import app.chat2.AccountApi
import app.chat2.AccountSession
import app.chat2.ContactLink
import app.chat2.DeviceRequestContinuation
import app.chat2.FoundContact
import app.chat2.ProfileDraft
import app.chat2.PublicProfile
import app.observe.ObservedValue
import app.observe.ObserverTask
import app.observe.Observers
import app.call.ServiceStepper
import app.tasks.ContentTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Casts happen only inside `invoke`, so slots holding the wrong types fail with ClassCastException
 * when the job runs, not when it is built.
 */
internal class AccountDeletionCoroutine(
    private val variant: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?
) : suspend () -> Any?
{
    /** The form the Java launchers use: the receiver, the two arguments, an unused continuation and the variant. */
    constructor(primary: Any?, tertiary: Any?, secondary: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, variant: Int) :
        this(variant, primary, secondary, tertiary)

    override suspend fun invoke(): Any?
    {
        // Any variant other than 0 to 4 takes the observer branch.
        return when (this.variant)
        {
            0 -> {
                val completed = this.primary as kotlin.jvm.internal.Ref.BooleanRef
                val storage = this.tertiary as Application
                val decision = this.secondary as AccountSession
                // `withContext` returns the block's result, so this becomes the value of the
                // variant.
                withContext(Dispatchers.IO, suspendBlock<Any?>(CoroutineJob(completed, storage, decision, 14)))
            }

            1 -> {
                val decision = this.secondary as AccountSession
                val storage = this.tertiary as Application
                val server = this.primary as AccountApi
                // The two IO steps run in sequence: the device request starts only after this
                // returns, and an exception here skips it.
                withContext(Dispatchers.IO, suspendBlock<Any?>(CacheTask(storage, decision, null, 0)))
                withContext(Dispatchers.IO, suspendBlock<Any?>(DeviceRequestContinuation(server, decision, null, 1)))
                Unit
            }

            2 -> {
                val contact = this.tertiary as ContactLink
                val action = this.primary as DraftSession
                try
                {
                    val updated = action.repository.performAction(
                        current = contact,
                        action = this.secondary as app.chat2.ContactRequestAction
                    )
                    // This throws IllegalStateException unless the result is for the same peer and
                    // exactly one revision newer; for example, revision 4 must come back as 5. The
                    // catch below handles it like any other failure.
                    check(updated.peerOwnerId == contact.peerOwnerId && updated.revision == contact.revision + 1L)
                    val connections = action.api.fetchConnections()
                    // The found contact keeps its profile and shows its link as the refresh brings it.
                    val found = (action.state.value as ContactConnectionsUiState).found
                    // If no found contact exists or no link matches, `link` is null and `found` is
                    // kept as it was.
                    val link = connections.links.filterIsInstance<ContactLink>().firstOrNull { it.peerOwnerId == found?.link?.peerOwnerId }
                    (action.state.value as ContactConnectionsUiState).copy(connections = connections,
                        found = if (link != null) FoundContact(found!!.profile, link) else found, error = null, needsRefresh = false)
                } catch (error: Exception)
                {
                    // The refresh flag is set only while the session is open, and the exception is
                    // rethrown in every case. On success the rebuilt state is returned rather than
                    // written to `mutableState` here.
                    if (!action.closed)
                    {
                        action.mutableState.value = (action.state.value as ContactConnectionsUiState).copy(needsRefresh = true)
                    }

                    throw error
                }
            }

            3 -> {
                val value = this.secondary as PublicProfile
                val holder = this.primary as RefreshOwner
                val draft = this.tertiary as ProfileDraft
                val response = holder.settings.update(draft, value.revision)
                // A response for another account is rejected instead of being returned.
                if (response.accountId != value.accountId)
                {
                    throw IllegalStateException("Ответ относится к другому аккаунту")
                }
                response
            }

            4 -> {
                val mode = this.secondary as MutatePriority
                val player = this.tertiary as ServiceStepper
                val audio = this.primary as AudioController
                try
                {
                    // On timeout `withTimeout` throws TimeoutCancellationException, and the
                    // `finally` still runs.
                    withTimeout(1500L, FlowWrapper(player, 21))
                } finally
                {
                    // The audio reset is skipped only for PreventUserInput, whether the wait
                    // succeeded, failed or timed out.
                    if (mode != MutatePriority.PreventUserInput)
                    {
                        audio.reset()
                    }
                }
                Unit
            }

            else -> {
                val chain = this.primary as ObservedValue
                val content = this.secondary as aa.g_2
                // The update happens before `Observers.observe` is called.
                chain.update(this.tertiary)
                Observers.observe(ObserverTask(chain, 4), ContentTask(content, chain, 12))
                Unit
            }
        }
    }
}
