package app.call

import android.content.Context
import androidx.lifecycle.z0_2
import app.call.ui.CallbackRouter
import app.chat2.AccountSession
import org.json.JSONObject

internal class CallStartCoroutine(
    private val context: Context,
    private val account: AccountSession,
    private val timeoutMs: Long,
    private val callSession: Signal,
    private val mediaKind: MediaKind,
    private val reasonText: String,
    private val json: JSONObject,
    private val channel: ChannelWriter,
    private val fallback: CallbackRouter,
    private val onSuccess: CallbackRouter,
) {
    suspend fun run() {
        val writeFlag = z0_2(context, account, 7)
        val lock = writeFlag.g as kotlinx.coroutines.sync.Mutex
        lock.lock()
        try {
            // Coordinator ownership is checked both before and after the suspending start call, so
            // the action is posted only if ownership held across it.
            check(CallCoordinator.mutex.holds(timeoutMs))
            val start = writeFlag.z(
                callSession.metadata,
                mediaKind,
                reasonText,
                json.optString("reason"),
                CallCoordinator.isOwnCall(timeoutMs, account, callSession.metadata.callerId),
                BooleanTaskAction(account, callSession, timeoutMs, 1),
            )
            check(CallCoordinator.mutex.holds(timeoutMs))
            channel.post(
                CallActionRunner(
                    callSession, start as ShowDuration?, context, account,
                    reasonText, fallback, onSuccess, json,
                    mediaKind, timeoutMs,
                ),
            )
        } finally {
            // The write lock is released even when a check fails or the start call throws.
            lock.unlock()
        }
    }
}
