/*
 * Runs one process-wide call state machine: each event goes through endLocalCallWithEvent, which,
 * under the account gate's lock (mutex), applies the event to the current AudioCallState,
 * publishes the result in stateFlow and then runs the transition's CallCommand effects through
 * executeCommand while the epoch taken under that lock stays current. The commands send signals
 * sealed by buildSignalEnvelope, schedule timeouts, request the foreground media promotion, start
 * or reset the media engine and hold or release the audio route coordinator. Stale work is fenced
 * by two counters: the gate's epoch, checked with mutex.isCurrentEpoch, and this object's own
 * epoch field, which resetCallState and startMedia raise. Telemetry events go out through
 * enqueueSignal, launched on scope.
 */
package app.call

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.util.Log
import app.chat2.AccountSession
import app.chat2.KeyCrypto
import com.rennolia.app.call.AudioCallForegroundService
import com.rennolia.app.service.SignalPollingService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.security.SecureRandom
import java.util.LinkedHashMap
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.call.PromotionPhase as PromotionDecision
import app.call.ReadinessPhase as PromotionPurpose
import app.call.SignalingFailed as RealtimeEvent
import app.call.LocalReadinessFailed as MediaFailure
import app.call.Metadata as SignalHeader

/**
 * Process-scoped orchestrator for audio and video calls.
 */
object AudioCallManager {
    private const val TAG = "RennoLiaAudioCall"
    private const val FGS_TAG = "RennoLiaAudioCallFgs"

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and
     * Main.immediate runs a launched block at once when the caller is already on the main thread.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Holds the AudioCallUiState that every method here reads; updates always replace the value
     * with a copy (or a fresh AudioCallUiState in dismiss) rather than mutating it, and the call
     * field is the state machine's current state.
     */
    @JvmField
    val stateFlow = oa.u0_2(AudioCallUiState())
    /** The manager itself, as the Java callers reach it. */
    @JvmField
    val instance: AudioCallManager = this
    /**
     * The same flow object as stateFlow, under a second name.
     */
    @JvmField
    val state = stateFlow

    @JvmField
    var callId: String? = null
    /** Whether the live call already used its one transport recovery. */
    @JvmField
    var muted = false
    /**
     * Attached to the "ended" telemetry event; resetCallState clears it.
     */
    @JvmField
    var lastStats: WebRtcAudioCallStats? = null
    @JvmField
    var lastMediaSample: MediaStatsSample? = null
    @JvmField
    var lastQuality: ConnectionQuality? = null
    /** The route last reported in telemetry (TaskContinuation kind 4 sends route_changed when it differs). */
    @JvmField
    var lastRoute: ConnectionType? = null
    /**
     * Goes into every telemetry event that enqueueSignal builds; resetCallState clears it.
     */
    @JvmField
    var sessionToken: String? = null
    /**
     * The signed-in session; while it is null, sendSignalWithoutPayload and sendTerminalSignal
     * return without sending, and enqueueSignal's default session is null, so the event is
     * dropped.
     */
    @JvmField
    var localUser: AccountSession? = null
    /**
     * Passed as the publicKey argument of buildSignalEnvelope and as the key argument of
     * registerCall; dismiss clears it together with localUser.
     */
    @JvmField
    var localDeviceId: String? = null
    /**
     * Set by initialize and acceptCall; without it, media preparation, PrepareMedia, Reconnect and
     * promotion requests stop early.
     */
    @JvmField
    var appContext: Context? = null
    private var lifecycleOwner: androidx.lifecycle.z0_2? = null
    /**
     * Set by startMedia to the call whose media job it launches.
     */
    @JvmField
    var pendingCallId: String? = null
    /**
     * At most one timeout is pending: ScheduleTimeout cancels the previous job before launching a
     * new one, and CancelTimeout cancels it.
     */
    private var timeoutJob: Job? = null
    @JvmField
    var deadlineMillis: Long? = null
    /**
     * The call id that the current route coordinator belongs to; startMediaPreparation sets it
     * together with coordinator, and stopRouteCoordinator clears both.
     */
    @JvmField
    var activeCallId: String? = null
    /**
     * A call id equal to this one is never treated as focused by isCallFocused, and a remote end
     * of that call starts no route recovery.
     */
    @JvmField
    var endedCallId: String? = null
    /**
     * Non-null while startMedia's launched route start is pending, so startMedia launches at most
     * one; resetCallState cancels and clears it.
     */
    @JvmField
    var mediaJob: Job? = null
    /** The media start still pending (the media job), as the route starter names it. */
    var pendingRouteRequest: Job?
        get() = mediaJob
        set(value) { mediaJob = value }
    /**
     * The reconnect watchdog launched by the Reconnect command; a new Reconnect cancels the old
     * one first.
     */
    private var pollJob: Job? = null
    @JvmField
    var commitJob: Job? = null
    /** The connected call's stats timer (started when the peer connection comes up). */
    @JvmField
    var timerJob: la.m1_2? = null
    /**
     * The manager's own epoch, separate from the account gate's: resetCallState and startMedia
     * each raise it by one, so work that captured an older value (isCurrentCall's callEpoch, the
     * media job's mediaEpoch) is treated as stale.
     */
    private var epoch = 0L
    @JvmField
    val sequenceCounters = PeerLinkStateCompanion(1)
    @JvmField
    val callTimestamps = LinkedHashMap<String, Long>()
    /**
     * Runs the route recovery task for a call that ended remotely; its lock guards currentCallId,
     * which isCallFocused and endLocalCallWithEvent read.
     */
    private val resolutionRunner = CallTaskRunner(scope)

    @JvmField
    val pendingSignals = collections.ArrayDeque()
    @JvmField
    val promotionGate =
        PendingValue()
    @JvmField
    val telemetryClient = ApiClient()
    private val instanceId = UUID.randomUUID().toString()

    fun sendSignalWithoutPayload(
        type: CallMessageType,
        payload: JSONObject? = null
    ): String? {
        val session = localUser ?: return null
        val publicKey = localDeviceId ?: return null
        val callState = stateFlow.value.call
        val callId = callState.callId ?: return null
        val peerOwnerId = callState.peerOwnerId ?: return null
        val peerDeviceId = callState.peerDeviceId
        val finalPayload = payload ?: JSONObject()
            .put(
                "profile",
                when (callState.mediaKind) {
                    MediaKind.AUDIO -> "webrtc-audio-v1"
                    MediaKind.VIDEO -> "webrtc-video-v1"
                }
            )
            .put("reason", null)
        return sendSignalPayload(
            session,
            publicKey,
            callId,
            peerOwnerId,
            peerDeviceId,
            type,
            finalPayload,
            stateFlow.value.call.mediaKind,
            null
        )
    }

    // Returns the event id of a sent signal, or null when nothing was sent.
    private fun sendSignalPayload(
        session: AccountSession,
        publicKey: String,
        callId: String,
        peerOwnerId: String,
        peerDeviceId: String?,
        type: CallMessageType,
        payload: JSONObject,
        mediaKind: MediaKind,
        pinnedEpoch: Long? = null
    ): String? {
        // A null envelope (blank call id, sequence limit reached or no evictable counter) ends the
        // attempt with no event id.
        val message = buildSignalEnvelope(
            session,
            publicKey,
            callId,
            peerOwnerId,
            peerDeviceId,
            type,
            payload
        ) ?: return null
        // The message is closed once this block ends, whether the send succeeded or not.
        return message.use {
            val sent = if (pinnedEpoch == null) {
                message.send()
            } else {
                // With a pinned epoch the send happens inside the account lock and only while that
                // epoch is still current; a null result from runLocked counts as not sent.
                mutex.runLocked(session.accountId, session.deviceId) {
                    mutex.isCurrentEpoch(pinnedEpoch) && message.send()
                } == true
            }
            if (sent) {
                // Only these six types produce a telemetry event; DECLINE, CANCEL, BUSY, END and
                // ICE_CANDIDATE do not.
                val event = when (type) {
                    CallMessageType.PROBE -> "probe_sent"
                    CallMessageType.PROBE_ACK -> "probe_ack_sent"
                    CallMessageType.INVITE -> "invite_sent"
                    CallMessageType.ACCEPT -> "accept_sent"
                    CallMessageType.OFFER -> "offer_sent"
                    CallMessageType.ANSWER -> "answer_sent"
                    else -> null
                }
                event?.let {
                    enqueueSignal(
                        it,
                        session = session,
                        callId = callId,
                        mediaKind = mediaKind
                    )
                }
            }
            val eventId = message.params.eventId
            if (!sent) null else eventId
        }
    }

    // One-shot signaling for a call that never became authoritative; the call
    // service must be claimed for this epoch before the signal is sent.
    @JvmStatic
    fun sendOneOffSignal(
        context: Context,
        session: AccountSession,
        publicKey: String,
        callId: String,
        peerOwnerId: String,
        peerDeviceId: String?,
        type: CallMessageType,
        reason: String?,
        mediaKind: MediaKind,
        epoch: Long
    ) {
        // If the service cannot be claimed, or the account lock yields null, the method returns
        // quietly without sending; only a failed send after a successful claim throws.
        if (mutex.runLocked(session.accountId, session.deviceId) { ensureCallService(context, epoch) } == true) {
            val payload = JSONObject()
                .put(
                    "profile",
                    when (mediaKind) {
                        MediaKind.AUDIO -> "webrtc-audio-v1"
                        MediaKind.VIDEO -> "webrtc-video-v1"
                    }
                )
                .put("reason", reason)
            if (
                sendSignalPayload(
                    session,
                    publicKey,
                    callId,
                    peerOwnerId,
                    peerDeviceId,
                    type,
                    payload,
                    mediaKind,
                    pinnedEpoch = epoch
                ) == null
            ) {
                throw IllegalStateException("audio-call one-off signal could not be sent")
            }
        }
    }

    /**
     * Without a callback nothing is built or sent. A missing call id or peer makes requireNotNull
     * throw inside runCatching, so that case is logged and dropped; a null envelope returns
     * without a log.
     */
    private fun sendTerminalSignal(
        type: CallMessageType,
        reason: String?,
        epoch: Long,
        callback: ((Any?) -> Unit)?
    ) {
        if (callback == null) return
        val startedAt = SystemClock.elapsedRealtime()
        val session = localUser ?: return
        val publicKey = localDeviceId ?: return
        val callState = stateFlow.value.call
        val message = runCatching {
            buildSignalEnvelope(
                session,
                publicKey,
                requireNotNull(callState.callId),
                requireNotNull(callState.peerOwnerId),
                callState.peerDeviceId,
                type,
                JSONObject()
                    .put(
                        "profile",
                        when (callState.mediaKind) {
                            MediaKind.AUDIO -> "webrtc-audio-v1"
                            MediaKind.VIDEO -> "webrtc-video-v1"
                        }
                    )
                    .put("reason", reason)
            )
        }.onFailure {
            Log.w(TAG, "Terminal signal could not be prepared", it)
        }.getOrNull() ?: return
        // The event id is recorded against the epoch before the launch, so
        // releaseCallServiceIfIdle already sees the pending terminal signal when the send has not
        // finished.
        callTimestamps[message.params.eventId] = epoch
        scope.launch {
            // The callback receives whatever send() returns; endLocalCallWithEvent's callback only
            // logs when that result is not true.
            callback(message.send())
        }.invokeOnCompletion {
            SignalCheck(message, epoch).f(it)
        }
    }

    /** The context and the pending bind of the call service, and the account it was bound for; cleared on sign-out. */
    @JvmField
    var serviceContext: Context? = null
    @JvmField
    var bindRequested: Any? = null
    @JvmField
    var boundAccountId: String? = null
    /** Whether the microphone of the call is muted; sign-out unmutes. */
    @JvmField
    var isMuted = false

    /**
     * The media engine; every call on it is posted to its executor rather than run on the caller's
     * thread.
     */
    @JvmField
    var rtcSession: CallEngine? = null
    /**
     * The audio route coordinator of activeCallId; it is replaced under this object's monitor, and
     * its own state is read under the coordinator's monitor.
     */
    @JvmField
    var coordinator: CallSession? = null

    @JvmField
    @Volatile
    var mediaSession: CallSessionManager? = null

    @JvmStatic
    fun setMicrophoneMuted(muted: Boolean) {
        rtcSession?.let { session ->
            session.executor.execute { session.muted(muted) }
        }
        stateFlow.value =
            stateFlow.value.copy(
                muted = muted
            )
    }

    @JvmStatic
    fun setCameraEnabled(enabled: Boolean) {
        if (stateFlow.value.call.mediaKind != MediaKind.VIDEO) return
        rtcSession?.let { session ->
            session.executor.execute { session.cameraEnabled(enabled) }
        }
        stateFlow.value = stateFlow.value.copy(
            videoEnabled = enabled
        )
    }

    @JvmStatic
    fun resetCallState() {
        callId = null
        pollJob?.cancel()
        pollJob = null
        epoch += 1L
        mediaJob?.cancel()
        mediaJob = null
        commitJob?.cancel()
        commitJob = null
        timerJob?.cancel()
        timerJob = null
        audioRouteState.clock = null
        audioRouteState.anchor = null
        videoRouteState.clock = null
        videoRouteState.anchor = null
        pendingSignals.clear()
        promotionGate.isReady = false
        promotionGate.value = null
        rtcSession?.close()
        rtcSession = null
        lastStats = null
        lastMediaSample = null
        lastQuality = null
        lastRoute = null
        sessionToken = null
        stateFlow.value = stateFlow.value.copy(
            connectionStats = null,
            videoBitrates = null,
            videoEnabled = false,
            isFrontCamera = true,
            localVideoTrack = null,
            remoteVideoTrack = null
        )
    }

    @JvmStatic
    fun switchCamera() {
        if (stateFlow.value.call.mediaKind != MediaKind.VIDEO) return
        rtcSession?.let { session ->
            session.executor.execute { session.switchCamera() }
        }
    }

    @JvmStatic
    fun initialize(context: Context) {
        appContext = context.applicationContext
        scope.launch {
            // A stored session opens the account gate on a cold start, as saving one does.
            val session = app.chat2.AccountSessionStore(context.applicationContext).getSession() ?: return@launch
            localUser = session
            synchronized(mutex.lock) {
                val key = m9.Pair(session.accountId, session.deviceId)
                // generation grows by one when the account key was marked in seenKeys or differs
                // from the last key, e.g. the first session after another account; reading the
                // same account again leaves it unchanged.
                if (mutex.seenKeys.remove(key) || mutex.lastKey != key) mutex.generation++
                mutex.lastKey = key
            }
        }
    }

    // Waits for the route coordinator to apply its selected route, checking
    // up to eleven times with 20 ms pauses in between.
    suspend fun awaitRouteReady(callId: String, epoch: Long): Boolean {
        // Captures the coordinator under this object's monitor and asks it to refresh its route; a
        // call that is not focused, or no coordinator, gives false at once.
        val session = synchronized(this) {
            if (!isCallFocused(epoch, callId)) return false
            coordinator?.also { it.refreshRoute() }
        } ?: return false
        repeat(11) { attempt ->
            synchronized(this) {
                // Each attempt checks again that the call is still focused and that the
                // coordinator is the same instance captured above, so a replaced coordinator ends
                // the wait with false.
                if (!isCallFocused(epoch, callId) || coordinator !== session) return false
                val ready = synchronized(session) {
                    // Ready means the coordinator is active and the controller's current route is
                    // the very object the coordinator selected (identity, not equality).
                    session.active && session.controller.currentRoute() === session.route
                }
                if (ready) return true
            }
            if (attempt < 10) delay(20L)
        }
        return false
    }

    @Synchronized
    fun startMediaPreparation(call: AudioCallState): Boolean {
        val session = localUser
        val currentEpoch = mutex.runLocked(session?.accountId, session?.deviceId) { it } ?: return false
        if (!requiresAudioRoute(call)) return false
        val callId = call.callId ?: return false
        val existing = this.coordinator
        if (existing?.takeIf { activeCallId == callId } != null) return true
        // Any coordinator of another call is torn down before the new one is built.
        stopRouteCoordinator(null)
        val context = appContext ?: return false
        lateinit var coordinator: CallSession
        val router = AudioRouter(context) { coordinator.refreshRoute() }
        // The router's callback refers to the lateinit local, which is assigned below before
        // start can fire it.
        val created = CallSession(router) { _, selection ->
            stateFlow.value = stateFlow.value.copy(desiredAudioRoute = selection.desired, audioRoute = selection.actual, availableAudioRoutes = selection.available)
        }
        coordinator = created
        this.coordinator = created
        activeCallId = callId
        var started = false
        // The start only counts when the account epoch read at entry is still current afterwards;
        // otherwise the new coordinator is closed and both fields are cleared again.
        if (created.start(callId, call.mediaKind, stateFlow.value.desiredAudioRoute) &&
            mutex.isCurrentEpoch(currentEpoch)
        ) {
            started = true
        }
        if (!started) {
            this.coordinator = null
            activeCallId = null
            coordinator.close()
            scope.launch { }
        }
        return started
    }

    @JvmStatic
    fun createCallRecord(
        context: Context,
        mediaKind: MediaKind,
        session: AccountSession,
        peerPhoto: app.chat2.ContactProfilePhoto?,
        peerOwnerId: String,
        peerLabel: String?,
        publicKey: String
    ): Long {
        // StateActionHandler kind 0 resets the shared call state for the peer and keeps the peer's public key for the signals.
        return mutex.runLocked(session.accountId, session.deviceId, StateActionHandler(context, mediaKind, session, peerPhoto, publicKey, peerLabel, peerOwnerId)) as Long?
            ?: error("Аккаунт завершает работу")
    }

    // Commits the outcome under the account lock, optionally suppresses the
    // missed-call card and finally acknowledges the receipt. Any failure other
    // than cancellation only logs and leaves the receipt unacknowledged.
    suspend fun resolveCallOutcome(
        context: Context,
        session: AccountSession,
        callId: String,
        receiptId: String,
        reason: String,
        epoch: Long,
        callback: (Any?) -> Unit
    ) {
        val commit = OutcomeCommit(callId) { }
        // Example: "answered_elsewhere" suppresses the missed-call card, while any reason outside
        // these three keeps it.
        val resolvedElsewhere = setOf(
            "answered_elsewhere",
            "declined_elsewhere",
            "answered_on_this_device"
        ).contains(reason)
        val suppressMissedCard = resolvedElsewhere
        try {
            // Both critical sections below lock the same Mutex taken from this holder.
            val lockHolder = androidx.lifecycle.z0_2(context, session, 7)
            val lock = lockHolder.g as Mutex
            lock.lock()
            try {
                // A stale epoch makes check throw IllegalStateException, which the generic catch
                // below logs, so the receipt is withheld.
                check(mutex.isCurrentEpoch(epoch))
                if (!isCallActive(epoch, session, callId)) {
                    withContext(Dispatchers.IO) { }
                }
                check(mutex.isCurrentEpoch(epoch))
                commit.enqueue { callback(reason) }
            } finally {
                lock.unlock()
            }
            // The callback runs through the commit; a commit that does not complete stops here.
            if (!commit.await()) {
                Log.w(TAG, "Local commit pending for call resolution")
                return
            }
            if (suppressMissedCard) {
                val missedCardLock = lockHolder.g as Mutex
                missedCardLock.lock()
                val suppressed = try {
                    // Suppression counts as done only when the epoch is still current and this
                    // call is no longer the active one.
                    withContext(Dispatchers.IO) { isCallPending(epoch, session, callId) }
                } finally {
                    missedCardLock.unlock()
                }
                if (!suppressed) {
                    Log.w(TAG, "Missed-card suppression pending; receipt withheld")
                    return
                }
            }
            // The receipt id is checked with matchesLocalCall, so only a blank id or a stale epoch
            // reaches the warning.
            if (!matchesLocalCall(epoch, receiptId)) {
                Log.w(TAG, "Receipt pending for durable call resolution")
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so that a cancelled caller coroutine still ends; every
            // other exception is swallowed after logging.
            throw exception
        } catch (exception: Exception) {
            Log.w(TAG, "Call resolution recovery pending; receipt withheld", exception)
        }
    }

    @JvmStatic
    fun applyRemoteSignal(
        session: CallEngine,
        type: CallMessageType,
        payload: JSONObject,
        epoch: Long
    ) {
        runCatching {
            when (type) {
                CallMessageType.OFFER,
                CallMessageType.ANSWER -> {
                    val description = CallSignalCodec.decompressDescription(
                        payload.getString("description_z")
                    )
                    session.executor.execute {
                        session.applyDescription(type, description)
                    }
                }

                CallMessageType.ICE_CANDIDATE -> {
                    // A JSON null or a non-string sdp_mid becomes null.
                    val sdpMid = payload.opt("sdp_mid")
                        .takeUnless { it == JSONObject.NULL } as? String
                    val sdpMLineIndex = payload.getInt("sdp_mline_index")
                    val candidate = CallSignalCodec.decompressDescription(
                        payload.getString("candidate_z")
                    )
                    session.executor.execute {
                        session.applyCandidate(sdpMLineIndex, sdpMid, candidate)
                    }
                }

                else -> Unit
            }
        }.onFailure {
            // A parse failure (missing field, bad compression) ends the call as
            // webrtc_signal_invalid only while this engine is still the current one; signals for a
            // replaced engine are dropped. Failures inside the posted executor tasks are not
            // caught here.
            if (session === rtcSession) {
                endLocalCallWithEvent(
                    RealtimeEvent(
                        "webrtc_signal_invalid"
                    ),
                    epoch
                )
            }
        }
    }

    @JvmStatic
    fun isCurrentCall(
        epoch: Long,
        callEpoch: Long,
        session: AccountSession,
        callId: String,
        peerOwnerId: String
    ): Boolean {
        val call = stateFlow.value.call
        return mutex.isCurrentEpoch(epoch) &&
                callEpoch == this.epoch &&
                call.isActive() &&
                call.callId == callId &&
                call.peerOwnerId == peerOwnerId &&
                localUser?.accountId == session.accountId &&
                localUser?.deviceId == session.deviceId
    }

    @JvmStatic
    fun matchesLocalCall(epoch: Long, callId: String): Boolean {
        val session = localUser
        return mutex.runLocked(session?.accountId, session?.deviceId) {
            mutex.isCurrentEpoch(epoch) && callId.isNotBlank()
        } == true
    }

    @JvmStatic
    fun isCallPending(
        epoch: Long,
        session: AccountSession,
        callId: String
    ): Boolean = mutex.isCurrentEpoch(epoch) &&
            !isCallActive(epoch, session, callId)

    /**
     * it is the epoch the gate passes to the block, so a call counts as active only under the very
     * epoch the caller holds.
     */
    private fun isCallActive(
        epoch: Long,
        session: AccountSession,
        callId: String
    ): Boolean = mutex.runLocked(
        session.accountId,
        session.deviceId
    ) {
        epoch == it &&
                stateFlow.value.call.isActive() &&
                stateFlow.value.call.callId == callId
    } == true

    /**
     * Focused means the route still belongs to this call and the resolution runner works for it,
     * while the call state is no longer active and the call is not marked ended; awaitRouteReady
     * only waits during such a recovery.
     */
    private fun isCallFocused(epoch: Long, callId: String): Boolean {
        if (mutex.isCurrentEpoch(epoch) && activeCallId == callId) {
            val running = synchronized(resolutionRunner.lock) {
                resolutionRunner.currentCallId == callId
            }
            if (running && endedCallId != callId && !stateFlow.value.call.isActive()) {
                return true
            }
        }
        return false
    }

    @JvmField
    val audioRouteState = CallTimer()
    @JvmField
    val videoRouteState = CallTimer()

    // Reserves the next per-call sequence number and seals the payload with
    // AES-GCM under a key derived from the conversation key.
    private fun buildSignalEnvelope(
        session: AccountSession,
        publicKey: String,
        callId: String,
        peerOwnerId: String,
        peerDeviceId: String?,
        type: CallMessageType,
        payload: JSONObject
    ): SignalMessage? {
        val timestamp = System.currentTimeMillis()
        // The active call's id; its counter is never evicted to make room.
        val ownerId =
            stateFlow.value.call.takeIf(
                AudioCallState::isActive
            )?.callId
        // The priority is a floor for the sequence: a new call's first INVITE takes 1 and stores
        // 2, a later PROBE then takes max(2, 0) = 2, and a first ICE_CANDIDATE takes 3.
        val priority = when (type) {
            CallMessageType.PROBE,
            CallMessageType.PROBE_ACK,
            CallMessageType.BUSY -> 0L
            CallMessageType.INVITE,
            CallMessageType.ACCEPT,
            CallMessageType.DECLINE -> 1L
            CallMessageType.OFFER,
            CallMessageType.ANSWER,
            CallMessageType.CANCEL,
            CallMessageType.END -> 2L
            CallMessageType.ICE_CANDIDATE -> 3L
        }
        val sequence: Long = synchronized(sequenceCounters) {
            if (callId.isBlank() || priority !in 0L..1_000_000L) return@synchronized null
            val counter = sequenceCounters.sequences[callId]
            // With 16 counters and a new call id, the first key the map yields that is not the
            // active call is evicted.
            if (
                counter == null &&
                sequenceCounters.sequences.size >= 16
            ) {
                val removable =
                    sequenceCounters.sequences.keys.firstOrNull {
                        it != ownerId
                    } ?: return@synchronized null
                sequenceCounters.sequences.remove(removable)
            }
            val value = maxOf(counter ?: 0L, priority)
            if (value > 1_000_000L) return@synchronized null
            sequenceCounters.sequences[callId] = value + 1L
            value
        } ?: return null

        // Version 1, a fresh event id per signal, and an expiry 60 s after creation.
        val header = SignalHeader(
            1,
            callId,
            UUID.randomUUID().toString(),
            type,
            session.accountId,
            session.deviceId,
            peerOwnerId,
            peerDeviceId,
            sequence,
            timestamp,
            timestamp + 60_000L
        )
        val accountId = session.accountId
        val plaintext = payload.toString()
            .toByteArray(Charsets.UTF_8)
        // An oversized payload throws rather than returning null; sendSignalPayload lets it
        // propagate, while sendTerminalSignal's runCatching logs it.
        if (plaintext.size > 12288) {
            throw IllegalArgumentException(
                "Call signal plaintext is outside the server bound"
            )
        }
        try {
            val callKey = KeyCrypto.deriveChatKey(
                accountId,
                session.privateKeyBase64,
                peerOwnerId,
                publicKey
            )
            val ciphertext = try {
                val random = SecureRandom()
                require(callKey.size == 32) {
                    "Audio-call signaling requires a 256-bit conversation key"
                }
                require(!accountId.isBlank() && !peerOwnerId.isBlank() && accountId != peerOwnerId)
                val participants = listOf(accountId, peerOwnerId).sorted().joinToString("\u0000")
                val mac = Mac.getInstance("HmacSHA256")
                mac.init(SecretKeySpec(callKey, "HmacSHA256"))
                val info = ("rennolia-audio-call-signaling-v1\u0000" + participants)
                    .toByteArray(Charsets.UTF_8)
                // HMAC-SHA256 of the label and participants under the conversation key gives a
                // 32-byte AES-256 key, zeroed once the key spec is built.
                val derivedKey = mac.doFinal(info)
                val keySpec = SecretKeySpec(derivedKey, "AES")
                derivedKey.fill(0)
                require(plaintext.size in 1..12288) {
                    "Audio-call signal payload exceeds the bound"
                }
                // A fresh random 12-byte nonce per message; reusing a nonce under the same GCM key
                // would break its confidentiality.
                val nonce = ByteArray(12)
                random.nextBytes(nonce)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, GCMParameterSpec(128, nonce))
                // The header is authenticated as additional data, so changing any header field
                // makes decryption fail.
                cipher.updateAAD(header.associatedData())
                // Layout: ENVELOPE_PREFIX, the 12-byte nonce, then the ciphertext with its 16-byte
                // GCM tag appended by doFinal.
                val prefix = PeerLinkStateCompanion.ENVELOPE_PREFIX + nonce
                prefix + cipher.doFinal(plaintext)
            } finally {
                // The conversation key is zeroed even when a require above throws.
                callKey.fill(0)
            }
            return SignalMessage(header, ciphertext)
        } finally {
            plaintext.fill(0)
        }
    }

    /**
     * The default arguments read the state when the call is made, not when the upload runs.
     * Without a session or call id the event is dropped, and a missing quality falls back to the
     * UI's connectionQuality.
     */
    private fun enqueueSignal(
        type: String,
        session: AccountSession? = localUser,
        callId: String? = stateFlow.value.call.callId,
        mediaKind: MediaKind = stateFlow.value.call.mediaKind,
        stats: WebRtcAudioCallStats? = null,
        bitrates: CallTelemetryBitrates? = null,
        quality: ConnectionQuality? = null,
        reason: String? = null
    ) {
        val currentPeer = session ?: return
        val currentCallId = callId ?: return
        // The Java record takes its fields in order: the selected camera is the session token.
        val event = AudioCallTelemetryEvent(
            UUID.randomUUID().toString(), currentCallId, instanceId, type, mediaKind, System.currentTimeMillis(),
            stats, bitrates, quality ?: stateFlow.value.connectionQuality, sessionToken,
            stateFlow.value.audioRoute, reason
        )
        scope.launch {
            // The upload itself is TaskContinuation's kind 2, run off the main thread by SuspendTask's kind 2, which swallows its failure.
            app.tasks.SuspendTask(2, null, currentPeer, event).invoke(this)
        }
    }

    /**
     * enqueueSignal for the Java callers: each set bit of [mask] (from bit 1 on, in parameter
     * order) leaves that argument at its default.
     */
    @JvmStatic
    fun enqueueSignal(
        manager: AudioCallManager,
        type: String,
        session: AccountSession?,
        callId: String?,
        mediaKind: MediaKind?,
        stats: WebRtcAudioCallStats?,
        bitrates: CallTelemetryBitrates?,
        quality: ConnectionQuality?,
        reason: String?,
        mask: Int
    ) {
        // Example: mask 18 (bits 2 and 16) takes localUser as the session and drops the stats; a
        // null mediaKind also falls back to the call's kind. The manager argument only receives
        // the call.
        manager.enqueueSignal(
            type,
            if (mask and 2 != 0) localUser else session,
            if (mask and 4 != 0) stateFlow.value.call.callId else callId,
            if (mask and 8 != 0 || mediaKind == null) stateFlow.value.call.mediaKind else mediaKind,
            if (mask and 16 != 0) null else stats,
            if (mask and 32 != 0) null else bitrates,
            if (mask and 64 != 0) null else quality,
            if (mask and 128 != 0) null else reason
        )
    }

    fun setMicrophoneMutedDefaults() = Unit

    /** The same step under the name the call screen's Java callers use. */
    @JvmStatic
    fun cycleAudioDevice() = cycleAudioRoute()

    /**
     * Runs under the coordinator's monitor and only while it is active; it selects the next route
     * and wraps around, e.g. with three routes and the current at index 2, (2 + 1) % 3 picks index
     * 0. A route missing from the list moves to the first one, and an empty list selects the
     * current route again.
     */
    fun cycleAudioRoute() {
        val session = coordinator ?: return
        synchronized(session) {
            if (session.active) {
                val routes = app.routing.CallAudioRoute.availableRoutesFor(session.mediaKind, session.controller.availableRoutes())
                var next = session.route
                if (routes.isNotEmpty()) {
                    val index = routes.indexOf(next)
                    next = routes[if (index < 0) 0 else (index + 1) % routes.size]
                }
                session.selectRoute(next)
            }
        }
    }

    fun launchStartupSync() {
        scope.launch { }
    }

    fun launchResumeSync() {
        scope.launch { }
    }

    /**
     * Applies any event, not only ends: the state change and its history record happen inside the
     * account lock, while the effects, route handling, telemetry and service release happen
     * outside it. It returns true only when the event was applied and the epoch was still current
     * after the commands ran.
     */
    fun endLocalCallWithEvent(event: CallEvent, epoch: Long?): Boolean {
        val now = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Captured before the commands run, because StopMedia goes through resetCallState, which
        // clears lastStats.
        val stats = lastStats
        var terminalCallback: ((Any?) -> Unit)? = null
        val session = localUser
        val result = mutex.runLocked(session?.accountId, session?.deviceId) {
            // A null epoch skips this check, as local UI actions and timeouts without a pinned
            // epoch do.
            if (epoch != null && !mutex.isCurrentEpoch(epoch)) return@runLocked null
            val previous = stateFlow.value.call
            val transition = event.applyTo(previous, now, elapsedRealtime)
            // The call's history takes the change too, as CallActionHandler kind 0 registers it (with the peer's key).
            localDeviceId?.let { mediaSession?.registerCall(previous, transition.state, event, stateFlow.value.peerLabel.orEmpty(), it, now, elapsedRealtime) }
            terminalCallback = { sent -> if (sent != true) Log.w(TAG, "Terminal call signal was not sent") }
            stateFlow.value = stateFlow.value.copy(call = transition.state)
            Triple(previous, transition, it)
        }
        if (result != null) {
            val previous = result.first
            val transition = result.second
            val transitionEpoch = result.third
            val engine = rtcSession
            // A transition into another active call releases the coordinator still held for the
            // old one.
            if (transition.state.isActive() && activeCallId != transition.state.callId) {
                stopRouteCoordinator(null)
            }
            for (command in transition.effects) {
                // Each command checks the epoch again, so an account change in the middle of the
                // loop drops the commands that remain.
                if (mutex.isCurrentEpoch(transitionEpoch)) {
                    executeCommand(command as CallCommand, transitionEpoch, terminalCallback)
                }
            }
            if (mutex.isCurrentEpoch(transitionEpoch)) {
                // Phases that need a route keep or create the coordinator; otherwise a remote end
                // of the same active call may keep the route for recovery.
                if (requiresAudioRoute(transition.state)) {
                    startMediaPreparation(transition.state)
                } else {
                    val current = transition.state
                    val previousCallId = previous.callId
                    if (previous.isActive() && previousCallId != null && previousCallId == current.callId &&
                        setOf(CallState.ENDED, CallState.FAILED).contains(current.phase)
                    ) {
                        // A call that ended remotely keeps its route while the
                        // outcome is still being resolved.
                        val recovering = synchronized(this) {
                            val endedId = previous.callId
                            if (endedId != null) {
                                val live = stateFlow.value.call
                                // Recovery is skipped when the epoch changed, another call is now
                                // shown, the call became active again, or it is marked ended.
                                if (!mutex.isCurrentEpoch(transitionEpoch) || live.callId != endedId ||
                                    live.isActive() || endedCallId == endedId
                                ) {
                                    return@synchronized false
                                }
                                AudioCallForegroundService.instance?.let { service ->
                                    (service.mediaController.value as CallEffects).stopRinging()
                                    service.getCallExecutor().stopAll()
                                }
                                // Either the route already belongs to this call, or it is prepared
                                // again from a copy of the previous state moved to CONNECTING, a
                                // phase that requiresAudioRoute accepts.
                                if (activeCallId == endedId ||
                                    startMediaPreparation(AudioCallState.copy(previous, CallState.CONNECTING, null, null, null, 0x388))
                                ) {
                                    // The recovery task waits for the route and then refreshes the
                                    // engine captured before the commands ran; the result of start
                                    // decides whether the route is kept.
                                    return@synchronized resolutionRunner.start(
                                        endedId,
                                        {
                                            if (awaitRouteReady(endedId, transitionEpoch)) {
                                                // The end's own StopMedia has released the engine by now; a released one is skipped.
                                                engine?.let { if (!it.released.get()) it.executor.execute { it.refreshMedia() } }
                                            }
                                        },
                                        { }
                                    )
                                }
                            }
                            false
                        }
                        if (!recovering) {
                            stopRouteCoordinator(previous.callId)
                        }
                    } else {
                        // For other transitions, the coordinator stays while the resolution runner
                        // is still working for its call.
                        val pending = activeCallId
                        val running = synchronized(resolutionRunner.lock) {
                            pending != null && resolutionRunner.currentCallId == pending
                        }
                        if (!running) {
                            stopRouteCoordinator(previous.callId)
                        }
                    }
                }
                // Example: the reason "microphone_foreground_unavailable" contains "foreground",
                // so the event is "fgs_error"; a reason without it gives "ended".
                if (previous.isActive() && !transition.state.isActive()) {
                    val endReason = transition.state.terminalReason
                    enqueueSignal(
                        if (endReason != null && endReason.contains("foreground", ignoreCase = true)) {
                            "fgs_error"
                        } else {
                            "ended"
                        },
                        callId = previous.callId,
                        mediaKind = previous.mediaKind,
                        stats = stats,
                        reason = transition.state.terminalReason
                    )
                    // Dropping the counter makes a later call with the same id start its sequence
                    // again from the priority floor.
                    val endedId = previous.callId
                    if (endedId != null) {
                        synchronized(sequenceCounters) {
                            sequenceCounters.sequences.remove(endedId)
                        }
                    }
                    releaseCallServiceIfIdle(transitionEpoch)
                }
                return true
            }
        }
        return false
    }

    // Hands signaling to the foreground call service for this epoch; polling
    // is restored whenever the service could not be claimed.
    @JvmStatic
    fun ensureCallService(context: Context, epoch: Long): Boolean {
        // Polling stops before the foreground service starts, and the epoch is checked before and
        // after each step. On an exception polling is restored and the exception rethrown, and a
        // stale epoch also restores polling and returns false.
        if (!mutex.isCurrentEpoch(epoch)) return false
        val started = try {
            SignalPollingService.stop(context)
            if (!mutex.isCurrentEpoch(epoch)) {
                false
            } else {
                context.applicationContext.startForegroundService(
                    Intent(context.applicationContext, AudioCallForegroundService::class.java)
                )
                mutex.isCurrentEpoch(epoch)
            }
        } catch (throwable: Throwable) {
            stopCallService(context)
            throw throwable
        }
        if (!started) {
            stopCallService(context)
        }
        return started
    }

    /**
     * Dispatches one transition effect. Failures of the media or send steps are fed back as new
     * events through endLocalCallWithEvent without a pinned epoch.
     */
    fun executeCommand(command: CallCommand, epoch: Long, callback: ((Any?) -> Unit)?) {
        when (command) {
            CallCommand.PrepareMedia -> {
                val context = appContext
                // Requires the microphone permission, the camera permission for video, and an open
                // realtime connection; if any is missing the call fails as
                // media_permission_or_realtime_unavailable.
                if (context != null &&
                    context.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED &&
                    (stateFlow.value.call.mediaKind != MediaKind.VIDEO ||
                            context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)
                ) {
                    val realtimeReady = synchronized(RealtimeClient.lock) {
                        RealtimeClient.connection != null
                    }
                    if (realtimeReady) {
                        requestMediaPromotion(PromotionPurpose.OUTGOING_READINESS)
                        return
                    }
                }
                endLocalCallWithEvent(MediaFailure("media_permission_or_realtime_unavailable"), null)
            }

            CallCommand.SendProbe -> {
                if (sendSignalWithoutPayload(CallMessageType.PROBE) == null) {
                    endLocalCallWithEvent(RealtimeEvent("realtime_send_failed"), null)
                }
            }

            CallCommand.SendInvite -> {
                if (sendSignalWithoutPayload(CallMessageType.INVITE) == null) {
                    endLocalCallWithEvent(RealtimeEvent("realtime_send_failed"), null)
                }
            }

            CallCommand.Reconnect -> {
                // Cancels any earlier watchdog, wakes signal polling and shows the reconnecting
                // status before launching a new watchdog for this call.
                pollJob?.cancel()
                val reconnectingCallId = stateFlow.value.call.callId ?: return
                val context = appContext ?: return
                SignalPollingService.wake(context)
                stateFlow.value = stateFlow.value.copy(
                    statusDetail = "Восстановление соединения…"
                )
                pollJob = scope.launch { ReconnectWatchdogCoroutine(reconnectingCallId, null, 0).invoke(this) }
            }

            // Decline and End send their terminal signal only when a callback is supplied;
            // endLocalCallWithEvent always supplies one.
            CallCommand.Decline -> sendTerminalSignal(CallMessageType.DECLINE, "declined", epoch, callback)

            CallCommand.Idle -> Unit

            CallCommand.StartMedia -> startMedia()

            CallCommand.RefreshMedia -> {
                rtcSession?.let { engine ->
                    engine.executor.execute { engine.refreshMedia() }
                }
            }

            CallCommand.StopMedia -> resetCallState()

            CallCommand.CancelTimeout -> {
                timeoutJob?.cancel()
                timeoutJob = null
            }

            is CallCommand.Passive -> Unit

            is CallCommand.End -> sendTerminalSignal(CallMessageType.END, command.reason, epoch, callback)

            is CallCommand.ScheduleTimeout -> {
                val timeout = command.timeout
                timeoutJob?.cancel()
                val call = stateFlow.value.call
                // Example: an incoming ring with a deadline 12 s away waits 12000 ms, while an
                // outgoing ring waits the full 45000 ms.
                val delayMillis = when (timeout) {
                    CallTimeout.INVITE -> 30_000L
                    CallTimeout.RINGING -> {
                        val deadline = deadlineMillis
                        if (call.direction == CallDirection.INCOMING && deadline != null) {
                            (deadline - SystemClock.elapsedRealtime()).coerceIn(0L, 45_000L)
                        } else {
                            45_000L
                        }
                    }
                    CallTimeout.ACCEPT -> 15_000L
                    CallTimeout.MEDIA -> 8_000L
                }
                timeoutJob = scope.launch {
                    delay(delayMillis)
                    val stage = when (timeout) {
                        CallTimeout.INVITE -> CallPhase.PREFLIGHT
                        CallTimeout.RINGING -> CallPhase.RINGING
                        CallTimeout.ACCEPT -> CallPhase.CONNECTING
                        CallTimeout.MEDIA -> CallPhase.RECOVERY
                    }
                    // The timeout event is pinned to the scheduling epoch, so a timer that fires
                    // after an account change is ignored.
                    endLocalCallWithEvent(Timeout(stage), epoch)
                }
            }
        }
    }

    @Synchronized
    fun stopRouteCoordinator(callId: String?) {
        val current = activeCallId ?: return
        if (callId != null && callId != current) return
        synchronized(resolutionRunner.lock) {
            resolutionRunner.cancelLocked()
        }
        AudioCallForegroundService.instance?.getCallExecutor()?.stopAll()
        val existing = coordinator
        if (existing != null) {
            synchronized(existing) {
                if (existing.active && existing.callId == current) {
                    existing.close()
                }
            }
        }
        coordinator = null
        activeCallId = null
        stateFlow.value = stateFlow.value.copy(
            availableAudioRoutes = emptyList<AudioRoute>(),
            audioRoute = null
        )
    }

    private fun stopCallService(context: Context) {
        // Polling is restored before the foreground service is asked to stop.
        SignalPollingService.start(context)
        context.stopService(Intent(context, AudioCallForegroundService::class.java))
    }

    @JvmStatic
    fun releaseCallServiceIfIdle(epoch: Long) {
        if (mutex.isCurrentEpoch(epoch) && !stateFlow.value.call.isActive()) {
            if (callTimestamps.values.any { it == epoch }) return
            appContext?.let { SignalPollingService.start(it) }
        }
    }

    fun startMedia() {
        // Runs at most once per engine; without a completed promotion the call fails as
        // microphone_foreground_unavailable.
        if (rtcSession == null && mediaJob == null) {
            if (!promotionGate.isReady) {
                endLocalCallWithEvent(RealtimeEvent("microphone_foreground_unavailable"), null)
                return
            }
            val context = appContext ?: return
            val session = localUser ?: return
            val call = stateFlow.value.call
            val callId = call.callId ?: return
            val peerOwnerId = call.peerOwnerId ?: return
            val currentEpoch = mutex.runLocked(session.accountId, session.deviceId) { it } ?: return
            // Raising the manager epoch here makes older media work stale; the route start
            // receives both the gate epoch and this media epoch.
            epoch += 1L
            val mediaEpoch = epoch
            // The route and the engine start under both epochs; an account change or a reset stops them.
            pendingCallId = callId
            mediaJob = scope.launch {
                startAudioRoute(this, context, session, currentEpoch, mediaEpoch, callId, peerOwnerId)
            }
        }
    }

    fun onPromotionReady(purpose: PromotionPurpose) {
        // Each purpose turns into its event only if the call is still in the matching phase;
        // otherwise the readiness is ignored.
        when (purpose) {
            PromotionPurpose.OUTGOING_READINESS ->
                if (stateFlow.value.call.phase == CallState.PREFLIGHT) {
                    endLocalCallWithEvent(CallEvent.MediaReady, null)
                }

            else ->
                if (stateFlow.value.call.phase == CallState.INCOMING_RINGING) {
                    endLocalCallWithEvent(CallEvent.IncomingAccepted, null)
                }
        }
    }

    fun requestMediaPromotion(purpose: PromotionPurpose) {
        val context = appContext ?: return
        val gate = promotionGate
        // Example: a second request while a promotion is in flight gets WAITING, and its purpose
        // is not recorded, because gate.value keeps the first one.
        val decision = if (gate.isReady) {
            PromotionDecision.READY
        } else if (gate.value != null) {
            PromotionDecision.WAITING
        } else {
            gate.value = purpose
            PromotionDecision.START_PROMOTION
        }
        when (decision) {
            PromotionDecision.READY -> onPromotionReady(purpose)
            PromotionDecision.WAITING -> Unit
            PromotionDecision.START_PROMOTION -> {
                val includeCamera = stateFlow.value.call.mediaKind == MediaKind.VIDEO
                val result = runCatching {
                    context.applicationContext.startService(
                        Intent(context.applicationContext, AudioCallForegroundService::class.java)
                            .setAction("com.klavsutshub.app.call.PREPARE_MEDIA")
                            .putExtra("include_camera", includeCamera)
                    )
                }
                result.exceptionOrNull()?.let {
                    Log.w(FGS_TAG, "Visible activity could not request call media foreground promotion", it)
                }
                // Clearing the pending purpose lets a later request try again; the failure event
                // is posted asynchronously.
                if (result.isFailure) {
                    gate.value = null
                    scope.launch {
                        endLocalCallWithEvent(RealtimeEvent("microphone_foreground_unavailable"), null)
                    }
                }
            }
        }
    }

    /**
     * Accepts the ringing incoming call: the context is kept for the media promotion, which
     * accepts once the call service runs in the foreground. A call that stopped ringing is left.
     */
    fun acceptCall(context: Context) {
        if (stateFlow.value.call.phase != CallState.INCOMING_RINGING) return
        appContext = context.applicationContext
        requestMediaPromotion(PromotionPurpose.INCOMING_ACCEPT)
    }

    /** Hangs up the live call (the notification's and the call screen's hang-up). */
    @JvmStatic
    fun stopCallMonitoring(): Job = scope.launch { endLocalCallWithEvent(LocalEnd("hangup"), null) }

    /** Declines the ringing call (the notification's and the incoming screen's decline). */
    @JvmStatic
    fun startCallMonitoring(): Job = scope.launch { endLocalCallWithEvent(LocalEnd("declined"), null) }

    /** The same as endLocalCallWithEvent, under the name the Java callers use. */
    fun processCallSnapshot(event: CallEvent, epoch: Long?): Boolean = endLocalCallWithEvent(event, epoch)

    /** The same as endLocalCallWithEvent, under the name the watchdogs use. */
    fun onEvent(event: CallEvent, epoch: Long?): Boolean = endLocalCallWithEvent(event, epoch)

    /** Sends a call signal of this type with the default payload; its event id, or null. */
    fun sendSignal(type: CallMessageType): String? = sendSignalWithoutPayload(type)

    /** The reconnect watchdog's job (pollJob, which Reconnect launches), while one waits for the realtime channel. */
    var signalJob: Job?
        get() = pollJob
        set(value) { pollJob = value }

    /** Holds the audio route that the call state needs (the call service calls it on each state). */
    fun applyCallState(call: AudioCallState) {
        if (requiresAudioRoute(call)) startMediaPreparation(call)
    }

    /** The call goes on after its screen is left: a call still ringing in is accepted. */
    fun continueCall() {
        appContext?.let { acceptCall(it) }
    }

    /** Media and its audio route are needed from the outgoing ring until the call ends. */
    private fun requiresAudioRoute(call: AudioCallState): Boolean = call.phase in setOf(
        CallState.OUTGOING_RINGING, CallState.CONNECTING, CallState.ACTIVE, CallState.RECOVERING
    )

    fun dismiss() {
        // An active call cannot be dismissed. Otherwise the event is applied, the UI state is
        // reset to its defaults and the session and key are forgotten, so later sends return null.
        if (stateFlow.value.call.isActive()) return
        endLocalCallWithEvent(CallEvent.Dismissed, null)
        stateFlow.value = AudioCallUiState()
        localUser = null
        localDeviceId = null
    }

    /**
     * The account gate: runLocked(accountId, deviceId) passes the current epoch to its block as
     * it, and initialize adjusts its generation through lock, seenKeys and lastKey.
     */
    @JvmField
    val mutex = SignalGate()
}
