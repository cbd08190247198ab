package calls

import androidx.lifecycle.z0_2
import app.call.MediaKind
import app.call.RecoveryEvidenceKind
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs off the main thread for a CANCEL, END, DECLINE or BUSY signal of a call: records the call's
 * terminal outcome in the history of the owner (a kind-7 z0_2), for the given reason, while the
 * call context still holds.
 */
class CallEndTask(
    private val owner: z0_2,
    private val signal: CallSignal,
    private val reason: String,
    private val media: MediaKind,
    private val callId: String,
    private val callContext: CallContext,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The call's id is the signal's; the call start's third value is the peer's public key.
        owner.Q((signal as app.call.Metadata).callId, reason, null, media, null, RecoveryEvidenceKind.AUTHENTICATED_EVENT) {
            callContext.invoke() as Boolean
        }
    }
}
