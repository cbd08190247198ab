package calls

import androidx.lifecycle.z0_2
import app.call.CallOutcomeKind
import app.call.MediaKind
import app.call.RecoveryEvidenceKind
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs off the main thread for an INVITE signal. With [mayRing] 1 it reads the call's history in
 * the owner's history (a kind-7 z0_2 over a kind-6 one): a finished call or one that already has its TERMINAL stage is
 * handled; otherwise the call may ring from the signal's creation for the signal's validity
 * ([RetryLater]). With [mayRing] 0 the ring time is over and the call is recorded as not answered.
 */
class CallSignalTask(
    private val owner: z0_2,
    private val signal: CallSignal,
    private val media: MediaKind,
    private val callId: String,
    private val callContext: CallContext,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mayRing: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (mayRing != 0) {
            // The call's id is the signal's; the call start's third value is the peer's public key.
            val history = (owner.e as z0_2).D((signal as app.call.Metadata).callId)
            val call = history.call
            if (history.finished || (call != null && call.events.containsKey(CallOutcomeKind.TERMINAL))) {
                return SignalHandled.INSTANCE
            }
            return RetryLater(signal.createdAtMs, signal.validityMs)
        }
        owner.Q((signal as app.call.Metadata).callId, "unanswered", null, media, null, RecoveryEvidenceKind.EXPIRY_INFERENCE) {
            callContext.invoke() as Boolean
        }
        return SignalHandled.INSTANCE
    }
}
