/*
 * Runs one of two recovery routines for a worker, stopping it once the worker's coroutine is
 * cancelled.
 */
package app.recovery

import app.call.ItemCallback
import app.chat2.AccountSession
import app.session.SessionContext
import com.rennolia.app.worker.CallNotificationRecoveryWorker
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

/**
 * Kind 0 runs ItemCallback's recovery and any other kind SessionContext's; the result comes back
 * untyped as Any?.
 */
internal suspend fun CallNotificationRecoveryWorker.runRecoveryWork(
    account: AccountSession,
    workContext: CoroutineContext,
    workKind: Int
): Any? {
    val context = applicationContext
    // The recovery keeps going only while the worker's coroutine is still active.
    return if (workKind == 0) {
        ItemCallback(context, account).completeRecovery { workContext.isActive }
    } else {
        SessionContext(context, account).completeRecovery { workContext.isActive }
    }
}
