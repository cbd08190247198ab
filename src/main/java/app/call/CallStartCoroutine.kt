/*
 * Turns one relayed signal frame into the start of an incoming call. receiveCallSignal derives the
 * signal key from the account and the sender's identity key, opens the payload and builds Metadata
 * from the frame fields. It then hands these to CallStartCoroutine.run. run locks the Mutex taken
 * from writeFlag.g and checks CallCoordinator.mutex.holds(timeoutMs) before and after z, so a lost
 * hold aborts with IllegalStateException. On success it posts a CallActionRunner.
 */
package app.call

import android.content.Context
import androidx.lifecycle.z0_2
import app.call.ui.CallbackRouter
import com.rennolia.app.service.SignalPollingService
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
    private val fallback: com.rennolia.app.functions.Action1,
    private val onSuccess: com.rennolia.app.functions.Action1,
) {
    /**
     * The lock is held across both checks, z and the post.
     */
    suspend fun run() {
        val writeFlag = z0_2(context, account, 7)
        val lock = writeFlag.g as kotlinx.coroutines.sync.Mutex
        lock.lock()
        try {
            // check throws IllegalStateException if the hold for timeoutMs is gone, before any
            // work starts.
            check(CallCoordinator.mutex.holds(timeoutMs))
            val start = writeFlag.z(
                callSession.metadata,
                mediaKind,
                reasonText,
                json.optString("reason"),
                CallCoordinator.isOwnCall(timeoutMs, account, callSession.metadata.callerId),
                BooleanTaskAction(account, callSession, timeoutMs, 1),
            )
            // Checked again after z, so nothing is posted if the hold was lost in the meantime.
            check(CallCoordinator.mutex.holds(timeoutMs))
            channel.post(
                CallActionRunner(
                    callSession, start as ShowDuration?, context, account,
                    reasonText, fallback, onSuccess, json,
                    mediaKind, timeoutMs,
                ),
            )
        } finally {
            // This runs on every exit, including a failed check, so the lock is never left held.
            lock.unlock()
        }
    }
}

/**
 * The realtime client's part for one relayed call signal (audio_call.signal.v1): it is opened with the
 * sender's public key, its receipt goes back, and the call start takes it (and posts its CallActionRunner).
 */
internal suspend fun receiveCallSignal(service: SignalPollingService, frame: JSONObject) {
    val context = service.applicationContext
    // Without an account session the frame is dropped silently.
    val account = service.accountStore.session ?: return
    if (AudioCallManager.localUser == null) kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { AudioCallManager.initialize(context) }
    val peerOwnerId = frame.getString("sender_owner_id")
    // An unknown sender, or one without an identity key, also drops the frame.
    val peerKey = service.resolveContact(peerOwnerId)?.identityPublicKey ?: return
    val payload = CallRecordParser.open(frame, CallRecordParser.signalKey(app.chat2.KeyCrypto.deriveChatKey(account.accountId, account.privateKeyBase64, peerOwnerId, peerKey), account.accountId, peerOwnerId))
    // Only recipient_device_id may be JSON null; any other missing field makes getString, getInt
    // or getLong throw JSONException.
    val metadata = Metadata(frame.getInt("schema"), frame.getString("call_id"), frame.getString("event_id"), CallRecordParser.signalType(frame.getString("signal_type")),
        peerOwnerId, frame.getString("sender_device_id"), frame.getString("recipient_owner_id"), if (frame.isNull("recipient_device_id")) null else frame.getString("recipient_device_id"),
        frame.getLong("sequence"), frame.getLong("created_at_ms"), frame.getLong("expires_at_ms"))
    WorkSpecUpdate(0, 0L, metadata.eventId).invoke(0L)
    // Any other profile, including a missing one, counts as AUDIO.
    val mediaKind = if (payload.optString("profile") == "webrtc-video-v1") MediaKind.VIDEO else MediaKind.AUDIO
    // The lambda's value comes back from runLocked as the epoch, which becomes
    // CallStartCoroutine's timeoutMs; null ends processing.
    val epoch = AudioCallManager.mutex.runLocked(account.accountId, account.deviceId) { it } ?: return
    // ciphertext is decoded as standard Base64, and invalid input throws IllegalArgumentException.
    // peerKey is passed in as reasonText.
    CallStartCoroutine(context, account, epoch, Signal(metadata, java.util.Base64.getDecoder().decode(frame.getString("ciphertext"))), mediaKind, peerKey, payload,
        ChannelWriter(context, account), com.rennolia.app.functions.Action1 { service.contactLabel(it as String) },
        com.rennolia.app.functions.Action1 { CallbackRouter(1, service, SignalPollingService::class.java, "loadContactProfilePhoto", "loadContactProfilePhoto(Ljava/lang/String;)Lapp/chat2/ContactProfilePhoto;", 0, 0, 21).invoke(it) }).run()
}
