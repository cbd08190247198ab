package app.call

import app.chat3.ContactProfileLoader
import app.chat3.DraftSession
import app.chat3.PttViewModel
import app.chat3.suspendBlock
import app.ui.dialog.SessionController
import app.ui.dialog.SessionHandle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend blocks that the Java callers build as `new TaskStepper(first, second, null, kind)`; kind
 * picks the block:
 * 0 (CallActionHandler): whether the call-session manager still waits on a terminal call,
 * 3 (SessionController): shows a device session in the controller until the session is closed,
 * 4 (UiActionFunction): looks a contact up by its username for the contact search.
 */
@Suppress("UNCHECKED_CAST")
class TaskStepper(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        0 -> (first as CallSessionManager).isActiveCall(second as PendingCallObservation)
        3 -> {
            val controller = first as SessionController
            val handle = second as SessionHandle
            controller.state.setValue(handle)
            try {
                // The session's close() sends one element; until then the session is shown.
                handle.scope.channel.receive()
            } finally {
                // Only this run's own handle is cleared, so a later session is never hidden.
                if (controller.state.getValue() === handle) {
                    controller.state.setValue(null)
                }
            }
        }
        else -> {
            // The normalised username is looked up off the main thread; DraftSession's launcher
            // turns the FoundContact (or the failure) into the search state.
            val session = first as DraftSession
            withContext(Dispatchers.IO, suspendBlock<Any?>(ContactProfileLoader(session.api.repository as PttViewModel, second as String, null, 0)))
        }
    }
}
