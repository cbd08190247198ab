package c5

import app.chat3.PeerProfileController
import app.transaction.CallRecoveryLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The profile controller's load job: runs the load request and puts the loaded profile, or the
 * error, into the controller's state (CallRecoveryLambda variant 1). A forced load fails when the
 * server has not confirmed the profile yet.
 */
class LoadingTask(
    private val request: Any,
    private val forced: Boolean,
    private val controller: PeerProfileController,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CallRecoveryLambda(1, forced, request, controller).invoke(scope)
    }
}
