/*
 * Holds many unrelated roles in one class, chosen by the integer kind each constructor stores in
 * d. Roles include push-to-talk upload, download and acknowledgement over HTTP, incoming-call
 * history recovery, call-signal encryption with a cached cipher per peer and session, upload job
 * scheduling, emoji-sequence matching, layout-node bookkeeping and draw-scope forwarding. Each
 * role keeps its collaborators in the untyped slots e, f and g, and its methods cast them back, so
 * a method called on an instance of another kind fails with ClassCastException. The PTT methods
 * share one path: v opens an authorized connection, G rejects non-2xx responses and reports them,
 * and each caller then checks the server's echo of what it sent or expected.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.lifecycle

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import android.view.View
import app.call.PendingCallObservation as CallCommand
import calls.CallContext
import app.call.AudioCallManager as CallCoroutines
import calls.CallEndTask
import app.call.CallOutcomeKind as CallEventKind
import calls.CallHistoryRecorder
import app.call.MediaKind as CallMedia
import app.call.CallEndReason as CallOutcome
import app.call.CallObservationPayload as CallParticipantState
import calls.CallSignal
import calls.CallSignalTask
import calls.CallStateRegistry
import app.call.CallHistoryStore as HistoryCallbacks
import calls.IncomingCall
import calls.IncomingCallResult
import calls.PendingEvent
import app.call.RecoveryEvidenceKind as RecoveryCause
import app.call.VideoTrackUpdate as RemoteTrackTask
import calls.RetryLater
import calls.ScheduleTask
import app.call.CallEnvelope as SealedCommand
import calls.SignalResult
import app.call.CallMessageType as SignalType
import app.call.ObservationCipher as SignalingCipher
import calls.TransportUploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import app.call.ui.m1_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.WeakHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Adler32
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dispatch2.g2_2
import app.chat3.ue
import app.chat2.AccountSession
import messaging.CallHistorySnapshot
import app.chat2.AccountArchive as ChatHistoryStore
import app.chat2.AccountFileGuard as HistoryContext
import chat.ChatHistory as HistoryContexts
import app.chat2.SaveOutcome as HistoryWriteResult
import app.chat2.KeyCrypto as KeyDerivation
import app.chat2.MediaPayloadUtils
import app.chat2.ProtocolSupport
import app.chat2.MediaMetadata as PttMessageMetadata
import app.chat2.PttRemotePacket as PttPacket
import app.chat2.OperationState as ReceiptScope
import t6.b_2 as UploaderProvider
import app.strings.n2_2
import app.strings.q1_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.VideoTrack
import w0.k2_2

/**
 * Multi-role component; [d] selects which of the roles below an instance serves,
 * and [e], [f] and [g] hold that role's state.
 */
class z0_2 : a8.d_2, j1.d_2, t6.b_2, InboxProvider {
    /**
     * Role selector, fixed by every constructor; get() branches on it (14, 24, anything else), and
     * it decides which types e, f and g hold.
     */
    @JvmField
    val d: Int

    /**
     * The three slots e, f and g carry per-role state; they are plain mutable fields with no
     * locking except where a method synchronizes explicitly.
     */
    @JvmField
    var g: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null

    /**
     * Sets only the kind and leaves all three slots null; the Boolean exists only to give this
     * overload a signature distinct from constructor(kind: Int), which fills slots for some kinds.
     */
    constructor(kind: Int, unused: Boolean) {
        d = kind
    }

    // Walks the emoji metadata trie over [start, end) and reports each match to the callback.
    fun A(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: j4.p_2
    ): Any? {
        // Matching state starts at the root node held by the metadata repository in f, so f must
        // be set before this runs.
        var index = start
        val state = j4.r_2((f as x8.u_2).f as j4.u_2)
        // Reads the first code point before any bounds check, so start must be a valid index into
        // sequence.
        var codePoint = Character.codePointAt(sequence, index)
        var emojiCount = 0
        var keepGoing = true
        // Each pass of the outer loop begins a new candidate match at index; the loop body always
        // ends with return, so it repeats only through continue@outer.
        outer@ while (true) {
            val matchStart = index
            // Stops at end of range, once maxEmojiCount matches are reported, or once the callback
            // returns false from g.
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = (state.e as j4.u_2).a
                val child: j4.u_2? = if (children == null) null else children.get(codePoint) as j4.u_2?
                val action: Int
                // state.a equal to 2 means a walk down the trie is in progress; otherwise a hit on
                // a child starts one with a depth of 1 in state.c.
                if (state.a != 2) {
                    if (child == null) {
                        state.a()
                        // Action 1 means no match here; action 2 means consume the code point and
                        // stay in the trie; action 3 means a complete match ends just before this
                        // code point.
                        action = 1
                    } else {
                        state.a = 2
                        state.e = child
                        state.c = 1
                        action = 2
                    }
                } else if (child != null) {
                    state.e = child
                    state.c++
                    action = 2
                } else if (codePoint == 65038) {
                    state.a()
                    action = 1
                } else if (codePoint != 65039) {
                    val node = state.e as j4.u_2
                    // A node with metadata in b marks a complete sequence; a depth of one code
                    // point is accepted only when state.b() returns true, longer ones always.
                    if (node.b != null) {
                        if (state.c == 1) {
                            if (!state.b()) {
                                state.a()
                                action = 1
                            } else {
                                state.f = state.e as j4.u_2
                                state.a()
                                action = 3
                            }
                        } else {
                            state.f = node
                            state.a()
                            action = 3
                        }
                    } else {
                        state.a()
                        action = 1
                    }
                } else {
                    action = 2
                }
                // Records the code point just processed in state.b, after the decision above has
                // used the previous state.
                state.b = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // With processAll false, a sequence the font can already draw (per p) is
                        // not reported; index is not advanced, so the code point that ended the
                        // match begins the next candidate.
                        if (!processAll && p(sequence, matchStart, index, (state.f as j4.u_2).b)) {
                            continue@outer
                        }
                        // The callback's result decides whether scanning continues; each report
                        // counts toward maxEmojiCount.
                        keepGoing = callback.g(sequence, matchStart, index, (state.f as j4.u_2).b)
                        emojiCount++
                        continue@outer
                    }
                    // Action 2 advances by one code point, which is two chars for a surrogate
                    // pair, and reads the next one only while still inside the range.
                    index += Character.charCount(codePoint)
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                // On a failed attempt the scan restarts one code point past matchStart; for
                // example a surrogate pair at matchStart 4 restarts at 6, not at the point of
                // failure.
                index = Character.charCount(Character.codePointAt(sequence, matchStart)) + matchStart
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index)
                }
                continue@outer
            }
            // A walk still open when the range ends is flushed under the same rules: metadata
            // present, depth above one or state.b() true, limits not reached, and p checked unless
            // processAll.
            if (state.a == 2 && (state.e as j4.u_2).b != null && (state.c > 1 || state.b()) &&
                emojiCount < maxEmojiCount && keepGoing &&
                (processAll || !p(sequence, matchStart, index, (state.e as j4.u_2).b))
            ) {
                callback.g(sequence, matchStart, index, (state.e as j4.u_2).b)
            }
            // The result is whatever the callback builds in c(), returned once after the whole
            // range is scanned.
            return callback.c()
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun B(
        metadata: PttMessageMetadata,
        ciphertextSha256: String,
        ciphertext: ByteArray,
        progressListener: (sentBytes: Long, totalBytes: Long) -> Unit
    ) {
        // Uploads one encrypted PTT message; the identifiers are read before the account check so
        // the headers and the echo check below use the same values.
        val capturedAt = metadata.capturedAtUtc
        val recipientId = metadata.recipientOwnerId
        val messageId = metadata.messageId
        val account = (e as () -> AccountSession)()
        val deviceId = account.deviceId
        // The message must be authored by the current account and device, otherwise
        // IllegalArgumentException is thrown before any network call.
        require(metadata.senderOwnerId == account.accountId && metadata.senderDeviceId == deviceId)
        MediaPayloadUtils.requireValidIdentifier(messageId)
        // Sizes from 1 to MESSAGE_LIMIT (716800 bytes) are accepted; an empty ciphertext is
        // rejected.
        require(ciphertext.size.toLong() in 1..MESSAGE_LIMIT)
        val connection = v(account, "/v1/ptt/messages/$messageId", "PUT")
        try {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("X-Blooming-K-PTT-Recipient", recipientId)
            connection.setRequestProperty("X-Blooming-K-PTT-Captured-At", capturedAt)
            connection.setRequestProperty("X-Blooming-K-PTT-SHA256", ciphertextSha256)
            // Fixed-length streaming sends the exact byte count as Content-Length instead of
            // buffering the whole body inside HttpURLConnection.
            connection.setFixedLengthStreamingMode(ciphertext.size)
            // Progress is reported once at zero, then after every chunk with the running total.
            progressListener(0L, ciphertext.size.toLong())
            connection.outputStream.use { out ->
                var sent = 0
                while (sent < ciphertext.size) {
                    // Writes in 32768-byte chunks; a 100000-byte ciphertext goes out as three full
                    // chunks and one of 1696 bytes, giving four progress calls after the initial
                    // one.
                    val chunkSize = minOf(32 * 1024, ciphertext.size - sent)
                    out.write(ciphertext, sent, chunkSize)
                    sent += chunkSize
                    progressListener(sent.toLong(), ciphertext.size.toLong())
                }
            }
            // G throws for any non-2xx code, so the check below only narrows 2xx down to 200 or
            // 201; 204, for example, still fails.
            G(account, connection)
            require(connection.responseCode in listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED)) { "PTT upload has no final confirmation" }
            val body = connection.inputStream.use { cb.l_2.O(it, 32768, connection.contentLengthLong) }
            val json = JSONObject(body)
            // The server's JSON must echo every field that was sent; any difference throws
            // IllegalArgumentException.
            require(json.getString("message_id") == messageId)
            require(json.getString("ciphertext_sha256") == ciphertextSha256)
            require(json.getString("sender_owner_id") == account.accountId)
            require(json.getString("sender_device_id") == deviceId)
            require(json.getString("recipient_owner_id") == recipientId)
            require(json.getString("captured_at_utc") == capturedAt)
            // ciphertext_size must be an integral JSON number; org.json yields a Double for a
            // value such as 1000.0, which fails even though it equals the size.
            val ciphertextSize = json.get("ciphertext_size")
            require(
                (ciphertextSize is Int || ciphertextSize is Long) &&
                    (ciphertextSize as Number).toLong() == ciphertext.size.toLong()
            )
        } finally {
            // The connection is disconnected on success and on every thrown error.
            connection.disconnect()
        }
    }

    @Synchronized
    fun C(cutoff: Long) {
        // Drops every pending event received at or before cutoff, pinned or not; with cutoff 1000,
        // an event at 1000 goes and one at 1001 stays.
        val events = g as LinkedHashMap<String, PendingEvent>
        // Keys are collected first and removed afterwards so the map is not changed while it is
        // being iterated.
        val expired = LinkedHashMap<String, PendingEvent>()
        for ((key, event) in events) {
            if (event.receivedAt <= cutoff) {
                expired[key] = event
            }
        }
        for (key in expired.keys) {
            events.remove(key)
        }
    }

    /**
     * Runs on a kind-6 instance: e is the account, f the history directory and g its file guard.
     */
    fun D(callId: String): IncomingCallResult {
        val account = e as AccountSession
        require(util.IdValidator.isValidCallId(callId))
        val store = ChatHistoryStore(f as File, account.accountId, g as HistoryContext)
        // The history store is closed by use even when readCall throws.
        val snapshot = store.use { it.readCall(callId, account.deviceId) }
        return f(callId, snapshot)
    }

    /**
     * Shares the instance lock with C, so removal and expiry never interleave.
     */
    @Synchronized
    fun E(eventId: String) {
        val event = (g as LinkedHashMap<String, PendingEvent>)[eventId] ?: return
        // A pinned event survives this call; an unknown id is a no-op.
        if (event.pinned) {
            return
        }
        (g as LinkedHashMap<String, PendingEvent>).remove(eventId)
    }

    @Throws(IOException::class)
    fun G(account: AccountSession, connection: HttpURLConnection) {
        // Any 2xx code passes; everything else goes to the callback in f with the code, whether it
        // is 401, 404 or 500.
        val code = connection.responseCode
        if (code in 200..299) {
            return
        }
        (f as (Int, AccountSession) -> Unit)(code, account)
        // The error body, if any, is read through cb.l_2.O with a bound of 32768 and then
        // discarded before the exception is thrown.
        connection.errorStream?.use { stream ->
            cb.l_2.O(stream, 32768, -1L)
        }
        throw IOException("Harbor PTT returned HTTP $code")
    }

    fun H(imeAction: Int): Boolean {
        // Accepts action codes 0 through 7; for 2 through 7 m() is called first, and any other
        // value throws IllegalStateException.
        when (imeAction) {
            7 -> m()
            2 -> m()
            6 -> m()
            5 -> m()
            3 -> m()
            4 -> m()
            1, 0 -> {}
            else -> throw IllegalStateException("invalid ImeAction")
        }
        // Action 6 asks the focus manager in g to move with argument 1, action 5 with argument 2;
        // both report the action as handled.
        if (imeAction == 6) {
            val focusManager = g as r1.l_2
            (focusManager as r1.p_2).g(1, true)
            return true
        }
        if (imeAction == 5) {
            val focusManager = g as r1.l_2
            (focusManager as r1.p_2).g(2, true)
            return true
        }
        // Action 7 is handled only when a keyboard controller was supplied in e; every other case,
        // including 0 and 1, returns false.
        if (imeAction == 7) {
            val keyboardController = e as n2_2?
            if (keyboardController != null) {
                (keyboardController as q1_2).a()
                return true
            }
        }
        return false
    }

    fun I(transportContext: r6.i_2, attemptNumber: Int, force: Boolean) {
        val config = g as x6.a_2
        val appContext = e as Context
        val serviceComponent = ComponentName(appContext, JobInfoSchedulerService::class.java)
        val jobScheduler = appContext.getSystemService("jobscheduler") as JobScheduler
        // The job id is an Adler32 checksum of package name, backend name, priority as four
        // big-endian bytes, and extras if present, so one transport context always maps to one job
        // id.
        val checksum = Adler32()
        checksum.update(appContext.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.a
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val priority = transportContext.c_3
        checksum.update(ByteBuffer.allocate(4).putInt(b7.a_2.a(priority)).array())
        val extras = transportContext.b
        if (extras != null) {
            checksum.update(extras)
        }
        // The unsigned 32-bit checksum is narrowed to Int, so job ids can be negative.
        val jobId = checksum.value.toInt()
        // Unless forced, a pending job with the same id and an attempt number at least as high
        // wins and nothing is scheduled; a lower attempt falls through and is replaced.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val attempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (attempt >= attemptNumber) {
                        ua.k_2.c(
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning...",
                            transportContext
                        )
                        return
                    }
                    break
                }
            }
        }
        // The backend's next allowed request time comes from the transport_contexts table; with no
        // row it is taken as 0.
        val cursor = (f as y6.i_2).a().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, b7.a_2.a(priority).toString())
        )
        val nextRequestMs: Long
        try {
            // The cursor is closed even when reading the column throws.
            nextRequestMs = if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        // The delay is computed by the scheduler config from priority, next request time and
        // attempt number.
        builder.setMinimumLatency(config.a(priority, nextRequestMs, attemptNumber))
        val flags = (config.b[priority] as x6.b_2).c
        if (flags.contains(x6.c_2.NETWORK_UNMETERED)) {
            // Network type 2 is JobInfo.NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY, chosen
            // by the priority's flags.
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(x6.c_2.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(x6.c_2.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // Extras carry the attempt number plus the same backend, priority and extras that fed the
        // checksum, the extras as Base64 with default flags.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", b7.a_2.a(priority))
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)
        // The delay is recomputed here only for the log message.
        val args = arrayOf<Any>(
            transportContext,
            jobId,
            config.a(priority, nextRequestMs, attemptNumber),
            nextRequestMs,
            attemptNumber
        )
        val tag = "TRuntime." + "JobInfoScheduler"
        // Level 3 is Log.DEBUG; the message is formatted only when that level is enabled for the
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *args
                )
            )
        }
        // Scheduling a job with an id already pending replaces the earlier job.
        jobScheduler.schedule(builder.build())
    }

    fun J(event: o6.a_2) {
        // Sends one FCM client event through the transport runtime in g using the backend and
        // extras of the context in e.
        val callback = c3.j0_2(25)
        val runtime = g as r6.p_2
        val transportContext = e as r6.i_2
        val encoding = f as o6.c_2
        val scheduler = runtime.c
        val priority = event.b
        val contextBuilder = r6.i_2.a()
        contextBuilder.L(transportContext.a)
        // The event's priority is required; null throws NullPointerException before anything is
        // built.
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        // The new context keeps the backend name and extras of e but takes the event's own
        // priority.
        contextBuilder.g = priority
        contextBuilder.f = transportContext.b
        val context = contextBuilder.c()
        val eventBuilder = bb.i_2()
        eventBuilder.g = HashMap<Any?, Any?>()
        eventBuilder.e = runtime.a.b()
        eventBuilder.f = runtime.b.b()
        eventBuilder.d = "FCM_CLIENT_EVENT_LOGGING"
        val payload = event.a
        val encoder = x8.q_2.a
        val stream = ByteArrayOutputStream()
        // The payload is encoded into memory first; an IOException from the encoder is caught here
        // rather than propagated.
        try {
            encoder.h(payload, stream)
        } catch (ignored: IOException) {
        }
        val bytes = stream.toByteArray()
        eventBuilder.c_3 = r6.l_2(encoding, bytes)
        eventBuilder.b = null
        val transportEvent = eventBuilder.b()
        val defaultScheduler = scheduler as w6.a_2
        // Scheduling itself runs on the default scheduler's executor, so this method returns
        // before the event is stored or sent.
        defaultScheduler.b.execute(ScheduleTask(defaultScheduler, context, callback, transportEvent))
    }

    fun K(value: Any?) {
        // Stores a value for the calling thread, read back by get() under kind 14.
        val threadId = g1.l_2.b()
        // When the thread id equals g1.o_2.a the value lives in g, written without taking the
        // lock.
        if (threadId == g1.o_2.a) {
            g = value
            return
        }
        // Other threads update the map under the lock in f; an existing entry is overwritten in
        // place, otherwise map.b returns a map that replaces the reference, which get() reads
        // without locking.
        synchronized(f!!) {
            val map = (e as AtomicReference<Any?>).get() as g1.n_2
            val index = map.a(threadId)
            if (index >= 0) {
                map.c[index] = value
                return
            }
            (e as AtomicReference<Any?>).set(map.b(threadId, value))
        }
    }

    /**
     * Builder setter used by c(); a null backend name is rejected at once rather than at build
     * time.
     */
    fun L(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        e = backendName
    }

    /**
     * Writes one field of the draw scope's d holder; j, l, n and o read the same four fields back.
     */
    fun M(canvas: t1.s_2) {
        (g as v1.b_2).d.c = canvas
    }

    fun N(density: j3.c_2) {
        (g as v1.b_2).d.a = density
    }

    fun O(layoutDirection: j3.m_2) {
        (g as v1.b_2).d.b = layoutDirection
    }

    fun P(size: Long) {
        (g as v1.b_2).d.d = size
    }

    @Throws(IOException::class)
    fun Q(
        callId: String,
        reason: String,
        peerId: String?,
        media: CallMedia?,
        sessionKey: String?,
        cause: RecoveryCause,
        canRecover: () -> Boolean
    ) {
        // A call with no open history record is left alone; f returns no call once history is
        // finished or empty.
        val call = (e as z0_2).D(callId).call ?: return
        val events = call.events
        // Each non-null filter must match the stored call; a mismatch throws
        // IllegalArgumentException and nothing is recorded.
        if (peerId != null) {
            require(call.envelope.peerId == peerId)
        }
        if (sessionKey != null) {
            require(call.sessionKey == sessionKey)
        }
        if (media != null) {
            for (event in events.values) {
                require(event.media == media)
            }
        }
        // Known reasons map directly, with answered_on_this_device recorded as FAILED; any other
        // reason uses the missed flag, which f guarantees is the same on every event.
        val outcome = when (reason) {
            "answered_elsewhere" -> CallOutcome.ANSWERED_ELSEWHERE
            "answered_on_this_device" -> CallOutcome.FAILED
            "declined_elsewhere" -> CallOutcome.DECLINED_ELSEWHERE
            else -> if (events.values.first().missed) CallOutcome.UNANSWERED else CallOutcome.DECLINED
        }
        // i records the terminal outcome unless one is already present.
        i(call, outcome, cause, canRecover)
    }

    /**
     * Removes the listener held in g from the list stored under key f; an emptied list is not
     * written back through m.
     */
    fun S() {
        val listeners = e as k.i0_2
        val key = f as String
        val list = listeners.k(key) as MutableList<Any?>?
        list?.remove(g)
        if (list != null && !list.isEmpty()) {
            listeners.m(key, list)
        }
    }

    /**
     * Marks a PTT message as received with an empty POST body.
     */
    @Throws(IOException::class)
    fun a(messageId: String) {
        val account = (e as () -> AccountSession)()
        MediaPayloadUtils.requireValidIdentifier(messageId)
        val connection = v(
            account,
            "/v1/ptt/messages/$messageId/received",
            "POST"
        )
        try {
            connection.doOutput = true
            // A zero fixed length and closing the output stream send the request without a body
            // before the response is read.
            connection.setFixedLengthStreamingMode(0)
            connection.outputStream.close()
            G(account, connection)
            // The response body is not read; only the status checked by G matters.
            connection.inputStream.close()
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Sorts a node into the measure set e, place set f or lookahead set g; lookahead kinds go into
     * both their own set and the lookahead set.
     */
    fun b(node: m2.k0_2, kind: m2.v_2) {
        val measureSet = e as z8.c_2
        val placeSet = f as z8.c_2
        val lookaheadSet = g as z8.c_2
        when (kind) {
            m2.v_2.LookaheadMeasurement -> {
                measureSet.c(node)
                lookaheadSet.c(node)
            }
            m2.v_2.LookaheadPlacement -> {
                placeSet.c(node)
                lookaheadSet.c(node)
            }
            m2.v_2.Measurement -> {
                // A node whose l is non-null goes to the lookahead set even for plain measurement
                // or placement.
                if (node.l != null) {
                    lookaheadSet.c(node)
                } else {
                    measureSet.c(node)
                }
            }
            m2.v_2.Placement -> {
                if (node.l != null) {
                    lookaheadSet.c(node)
                } else {
                    placeSet.c(node)
                }
            }
        }
    }

    fun c(): r6.i_2 {
        // Lists every missing required property; with both missing the message ends in "
        // backendName priority". Extras in f may be null.
        var missing = if (e as String? == null) " backendName" else ""
        if (g as o6.d_2? == null) {
            missing += " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return r6.i_2(e as String, f as ByteArray?, g as o6.d_2)
    }

    /**
     * True only for a node with a non-null l that is already queued in the measure set e or the
     * place set f.
     */
    fun d(node: m2.k0_2): Boolean {
        val withoutLookahead = node.l == null
        val contained = ((e as z8.c_2).e as g2_2).contains(node) || ((f as z8.c_2).e as g2_2).contains(node)
        return !withoutLookahead && contained
    }

    override fun e(task: a8.s_2) {
        val owner = e as e7.c_2
        val key = f as String
        val future = g as ScheduledFuture<*>
        val pending = owner.a
        // The key is removed under the pending map's own lock, then the future is cancelled
        // without interrupting a task that is already running.
        synchronized(pending) {
            pending.remove(key)
        }
        future.cancel(false)
    }

    /**
     * Turns a history snapshot into an open incoming call, or reports only the finished flag when
     * the call is finished or has no entries.
     */
    fun f(callId: String, snapshot: CallHistorySnapshot): IncomingCallResult {
        val account = e as AccountSession
        val finished = snapshot.finished
        val entries = snapshot.entries
        require(util.IdValidator.isValidCallId(callId))
        if (!finished && entries.isNotEmpty()) {
            val first = entries.first()
            val envelope = first.envelope
            val sessionKey = requireNotNull(first.sessionKey)
            val converter = a1.l0_2(account)
            val events = LinkedHashMap<CallEventKind, CallParticipantState>()
            for (entry in entries) {
                val entryEnvelope = entry.envelope
                // Every entry must belong to this device and call and share the first entry's
                // peer, version and session key.
                require(
                    entryEnvelope.deviceId == account.deviceId &&
                        entryEnvelope.callId == callId &&
                        entryEnvelope.peerId == envelope.peerId &&
                        entryEnvelope.version == envelope.version &&
                        entry.sessionKey == sessionKey
                )
                val event = converter.p(entry)
                events[event.kind] = event
            }
            // Events are keyed by kind, so two entries of the same kind would collapse into one;
            // the size check rejects that.
            require(events.size == entries.size)
            // All events must agree on both missed flag and media; for example one missed audio
            // event and one answered audio event fail.
            require(events.values.map { it.missed to it.media }.toSet().size == 1)
            return IncomingCallResult(
                false,
                IncomingCall(envelope, sessionKey, events, snapshot.entries, snapshot.revision)
            )
        }
        return IncomingCallResult(finished, null)
    }

    @Throws(IOException::class)
    fun g(
        messageId: String,
        senderId: String,
        listenedAt: String?,
        account: AccountSession,
        expectedSize: Long,
        onRead: (Long) -> Unit
    ): PttPacket {
        // Downloads one PTT message; expectedSize comes from the inbox listing that t reads.
        val connection = v(
            account,
            "/v1/ptt/messages/$messageId",
            "GET"
        )
        try {
            G(account, connection)
            // Sender and message id are taken from response headers and must match what was
            // requested.
            val responseMetadata = w(connection, account, senderId)
            require(responseMetadata.messageId == messageId) {
                "PTT response identity differs from the request"
            }
            // Expiry and digest headers must be present, non-blank and no longer than 64 UTF-8
            // bytes, else IOException.
            val expiresAt = F(connection, "X-Blooming-K-PTT-Expires-At", 64)
            val ciphertextSha256 = F(connection, "X-Blooming-K-PTT-SHA256", 64)
            val ciphertext = connection.inputStream.use { input ->
                val contentLength = connection.contentLengthLong
                // The declared length must equal the listed size and lie within 1..MESSAGE_LIMIT;
                // an unknown length of -1 fails.
                require(contentLength == expectedSize && contentLength in 1L..MESSAGE_LIMIT)
                val size = contentLength.toInt()
                val stream = ByteArrayOutputStream(size)
                val buffer = ByteArray(32768)
                var received = 0
                try {
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) {
                            break
                        }
                        received += read
                        // Guards against a body longer than declared; onRead gets the running byte
                        // count, not the chunk size.
                        require(received <= MESSAGE_LIMIT)
                        stream.write(buffer, 0, read)
                        onRead(received.toLong())
                    }
                    // A body that ends short of the declared length is rejected.
                    require(received == size)
                    stream.toByteArray()
                } finally {
                    // The read buffer is zeroed on success and failure alike.
                    buffer.fill(0)
                }
            }
            return PttPacket(
                responseMetadata,
                expiresAt,
                listenedAt,
                ciphertextSha256,
                ciphertext
            )
        } finally {
            connection.disconnect()
        }
    }

    override fun get(): Any? {
        when (d) {
            // Kind 14 reads the per-thread value written by K: from g on the fast path, else from
            // the map in e, or null when this thread has no entry.
            14 -> {
                val threadId = g1.l_2.b()
                return if (threadId == g1.o_2.a) {
                    g
                } else {
                    val map = (e as AtomicReference<Any?>).get() as g1.n_2
                    val index = map.a(threadId)
                    if (index >= 0) map.c[index] else null
                }
            }
            // Kind 24 assembles a transport runtime from fresh clocks and the providers held in e,
            // f and g.
            24 -> {
                val eventClock = p8.e_2(1)
                val uptimeClock = f7.g_2(1)
                val scheduler = (e as CallHistoryRecorder).get() as w6.b_2
                val uploader = (f as UploaderProvider).get() as TransportUploader
                val workInitializer = (g as x8.u_2).get() as x8.u_2
                return r6.p_2(eventClock, uptimeClock, scheduler, uploader, workInitializer)
            }
            else -> {
                val context = (e as l9.a_2).get() as Context
                val eventStore = (f as l9.a_2).get() as y6.d_2
                val config = (g as f7.g_2).get() as x6.a_2
                return z0_2(context, eventStore, config, 29)
            }
        }
    }

    @Throws(IOException::class)
    fun h(value: Any, stream: ByteArrayOutputStream) {
        // Encoders are found by the value's exact runtime class, so a subclass with no entry of
        // its own throws k8.b_2.
        val encoders = e as HashMap<Any?, Any?>
        val writer = n8.g_2(stream, encoders, f as HashMap<Any?, Any?>, g as k8.d_2)
        val encoder = encoders[value.javaClass] as k8.d_2?
            ?: throw k8.b_2("No encoder for " + value.javaClass)
        encoder.a(value, writer)
    }

    @Throws(IOException::class)
    fun i(call: IncomingCall, outcome: CallOutcome, cause: RecoveryCause, canRecover: () -> Boolean) {
        // A call that already has a terminal event is left untouched.
        if (!call.events.containsKey(CallEventKind.TERMINAL)) {
            val recorder = f as CallHistoryRecorder
            val now = System.currentTimeMillis()
            val store = ChatHistoryStore(
                recorder.historyDir as File,
                (recorder.account as AccountSession).accountId,
                recorder.historyContext as HistoryContext
            )
            val result = store.use { recorder.recordTerminal(it, call, outcome, now, cause, canRecover) }
            // Saved, already terminal and suppressed count as success; the other three results
            // throw IOException so the caller sees that history changed during recovery.
            when (result) {
                HistoryWriteResult.SAVED,
                HistoryWriteResult.ALREADY_TERMINAL,
                HistoryWriteResult.SUPPRESSED -> {}
                HistoryWriteResult.CHANGED,
                HistoryWriteResult.STALE_SESSION,
                HistoryWriteResult.DEFERRED -> throw IOException("Call history changed during incoming recovery")
            }
        }
    }

    fun j(): t1.s_2 {
        return (g as v1.b_2).d.c
    }

    // Rebuilds the cached locale list only when the platform default list changes.
    fun k(): e3.b_2 {
        // The lock is the object in g, created by constructor(kind) for kinds other than 13, 14
        // and 18.
        val locales = LocaleList.getDefault()
        return synchronized(g as f7.g_2) {
            val cached = f as e3.b_2?
            if (cached == null || locales !== e as LocaleList?) {
                val size = locales.size()
                val list = ArrayList<e3.a_2>(size)
                for (index in 0 until size) {
                    list.add(e3.a_2(locales.get(index)))
                }
                val localeList = e3.b_2(list)
                e = locales
                f = localeList
                return@synchronized localeList
            }
            cached
        }
    }

    fun l(): j3.c_2 {
        return (g as v1.b_2).d.a
    }

    fun m(): m1_2 {
        return f as m1_2
    }

    fun n(): j3.m_2 {
        return (g as v1.b_2).d.b
    }

    fun o(): Long {
        return (g as v1.b_2).d.d
    }

    // Caches in the metadata flags whether the font can draw the emoji sequence itself.
    fun p(sequence: CharSequence, start: Int, end: Int, metadata: j4.v_2): Boolean {
        // Bits 0 and 1 of metadata.c cache the answer (0 unknown, 1 no glyph, 2 has glyph); bit 2
        // is kept when the answer is written.
        if ((metadata.c and 3) == 0) {
            val glyphChecker = g as j4.h_2
            val item = metadata.b()
            val offset = item.a(8)
            if (offset != 0) {
                (item.g as ByteBuffer).getShort(offset + item.d)
            }
            val defaultChecker = glyphChecker as j4.d_2
            // A per-thread StringBuilder is reused and cleared before each check.
            val builders = j4.d_2.b as ThreadLocal<StringBuilder>
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val paint = defaultChecker.a
            val text = builder.toString()
            // The check asks the Paint in the glyph checker whether it can draw the whole sequence
            // as one glyph.
            val hasGlyph = paint.hasGlyph(text)
            val preserved = metadata.c and 4
            metadata.c = if (hasGlyph) preserved or 2 else preserved or 1
        }
        return (metadata.c and 3) == 2
    }

    /**
     * True when any of the three node sets still holds a node.
     */
    fun q(): Boolean {
        return !(((e as z8.c_2).e as g2_2).isEmpty() && ((g as z8.c_2).e as g2_2).isEmpty() &&
            ((f as z8.c_2).e as g2_2).isEmpty())
    }

    /**
     * False only when e's value is still the snapshot in g and there is no parent or the parent
     * also reports false; any change along the chain yields true.
     */
    fun r(): Boolean {
        if ((e as k2_2<*>).value === g) {
            val parent = f as z0_2?
            if (parent == null || !parent.r()) {
                return false
            }
        }
        return true
    }

    /**
     * Marks a PTT message as listened, with the same empty-body request shape as a.
     */
    @Throws(IOException::class)
    fun s(messageId: String) {
        val account = (e as () -> AccountSession)()
        MediaPayloadUtils.requireValidIdentifier(messageId)
        val connection = v(
            account,
            "/v1/ptt/messages/$messageId/listened",
            "POST"
        )
        try {
            connection.doOutput = true
            connection.setFixedLengthStreamingMode(0)
            connection.outputStream.close()
            G(account, connection)
            connection.inputStream.close()
        } finally {
            connection.disconnect()
        }
    }

    /** The PTT inbox as app.call.CallSyncManager.receivePendingPtt takes it: [t] lists, [a] marks received. */
    override fun pending(contactId: String, filter: app.query.PendingFilter): List<*> = t(contactId) { _, _ -> }

    override fun acknowledge(id: String) = a(id)

    @Throws(IOException::class, JSONException::class)
    fun t(
        peerOwnerId: String,
        progressListener: (receivedBytes: Long, totalBytes: Long) -> Unit
    ): ArrayList<PttPacket> {
        val account = (e as () -> AccountSession)()
        // The peer id must be non-blank and at most 256 UTF-8 bytes before it is URL-encoded into
        // the query.
        require(peerOwnerId.isNotBlank() &&
            peerOwnerId.toByteArray(Charsets.UTF_8).size <= 256
        )
        val connection = v(
            account,
            "/v1/ptt/messages?peer_owner_id=${URLEncoder.encode(peerOwnerId, "UTF-8")}&limit=5",
            "GET"
        )
        // The listing is read and the connection closed before any message download starts.
        val results = try {
            G(account, connection)
            connection.inputStream.use {
                JSONArray(cb.l_2.O(it, 65536, connection.contentLengthLong))
            }
        } finally {
            connection.disconnect()
        }
        // The server must honour limit=5; a longer list throws.
        require(results.length() <= 5) {
            "PTT inbox exceeds the requested bound"
        }
        val ids = LinkedHashSet<String>()
        val entries = ArrayList<JSONObject>(results.length())
        for (index in 0 until results.length()) {
            val result = results.getJSONObject(index)
            val messageId = result.getString("message_id")
            MediaPayloadUtils.requireValidIdentifier(messageId)
            // Duplicate message ids in one listing throw.
            require(ids.add(messageId)) {
                "Duplicate PTT inbox identity"
            }
            val size = result.getLong("ciphertext_size")
            require(size in 1..MESSAGE_LIMIT)
            entries.add(result)
        }
        // The total is at least 1 so an empty inbox still reports a non-zero total; sizes 1000 and
        // 3000 give 4000.
        val total = entries.sumOf { it.getLong("ciphertext_size") }.coerceAtLeast(1L)
        var downloaded = 0L
        progressListener(0L, total)
        val packets = ArrayList<PttPacket>()
        try {
            for (entry in entries) {
                val messageId = entry.getString("message_id")
                var listenedAt: String? = null
                if (entry.has("listened_at_utc") && !entry.isNull("listened_at_utc")) {
                    val value = entry.optString("listened_at_utc")
                    if (!value.isBlank()) {
                        listenedAt = value
                    }
                }
                val packet = g(
                    messageId,
                    peerOwnerId,
                    listenedAt,
                    account,
                    entry.getLong("ciphertext_size")
                ) { read -> progressListener(minOf(downloaded + read, total), total) }
                packets.add(packet)
                downloaded += packet.ciphertext.size
                progressListener(minOf(downloaded, total), total)
            }
            return packets
        } catch (error: Throwable) {
            for (packet in packets) {
                packet.ciphertext.fill(0)
            }
            throw error
        }
    }

    /**
     * Hands the video track to a task launched in the call coroutine scope.
     */
    fun u(track: VideoTrack) {
        la.c0_2.v(CallCoroutines.scope, null, null, RemoteTrackTask(e as ba.w_2, track, null, 1), 3)
    }

    @Throws(IOException::class)
    fun v(
        account: AccountSession,
        path: String,
        method: String
    ): HttpURLConnection {
        // The base URL in g has trailing slashes removed by the constructor, so paths starting
        // with "/" join with a single slash.
        val conn = URL((g as String) + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        // Redirects are not followed; a redirect response reaches G as a non-2xx code and fails.
        conn.instanceFollowRedirects = false
        // Connect timeout is 10 s and read timeout 30 s.
        conn.connectTimeout = 10000
        conn.readTimeout = 30000
        conn.setRequestProperty("Authorization", "Bearer ${account.deviceToken}")
        ProtocolSupport.applyProtocolHeaders(account, conn)
        return conn
    }

    /**
     * A dispatch still stored in g is run at once on the calling thread before the new one
     * replaces it and is posted to the front of the main-thread queue.
     */
    fun x(event: p_2) {
        (g as y0_2?)?.run()
        val dispatch = y0_2(e as z_2, event)
        g = dispatch
        (f as Handler).postAtFrontOfQueue(dispatch)
    }

    fun y(command: CallCommand): SealedCommand {
        val envelope = command.metadata
        val ownerId = envelope.authorOwnerId
        val peerId = envelope.peerOwnerId
        val account = e as AccountSession
        // Only commands authored by this account and device are sealed.
        require(ownerId == account.accountId && envelope.authorDeviceId == account.deviceId)
        val sessionKey = (f as (CallCommand) -> String)(command)
        val ciphers = g as LinkedHashMap<Pair<String, String>, SignalingCipher>
        // Ciphers are cached per peer and session key, so each pair derives its key only once.
        val cacheKey = Pair(peerId, sessionKey)
        var cipher = ciphers[cacheKey]
        if (cipher == null) {
            val key = KeyDerivation.deriveChatKey(account.accountId, account.privateKeyBase64, peerId, sessionKey)
            try {
                cipher = SignalingCipher(account.accountId, peerId, key)
            } finally {
                // The derived key bytes are zeroed even if building the cipher throws.
                key.fill(0)
            }
            ciphers[cacheKey] = cipher
        }
        val payload = command.payload.toPayloadBytes()
        try {
            return app.util.ResultKt.buildCallKeyPacket(command, cipher.encrypt(payload, envelope), sessionKey)
        } finally {
            // The plaintext payload is zeroed after encryption, whether or not packet building
            // succeeds.
            payload.fill(0)
        }
    }

    suspend fun z(
        signal: CallSignal,
        media: CallMedia,
        callId: String,
        sourceId: String,
        handled: Boolean,
        callContext: CallContext
    ): Any? {
        // An already handled signal does nothing and returns null.
        if (handled) {
            return null
        }
        if (signal.type != SignalType.INVITE) {
            // Among non-invite signals, only cancel, end, decline and busy run the end task on the
            // IO dispatcher; others are ignored.
            if (setOf(SignalType.CANCEL, SignalType.END, SignalType.DECLINE, SignalType.BUSY).contains(signal.type)) {
                withContext(Dispatchers.IO, CallEndTask(this, signal, sourceId, media, callId, callContext, null))
            }
            return null
        }
        // An invite is processed on the IO dispatcher in mode 1; only a RetryLater result needs
        // further handling.
        val result = withContext(
            Dispatchers.IO,
            CallSignalTask(this, signal, media, callId, callContext, null, 1)
        ) as SignalResult
        if (result !is RetryLater) {
            return null
        }
        // The wait is the smaller of the server delay and the value a.a_2.J computes from start
        // time, now and the signal's validity.
        val delay = minOf(result.delayMs, a.a_2.J(result.startedAt, System.currentTimeMillis(), signal.validityMs))
        if (delay > 0L) {
            // A positive wait is returned to the caller as a ShowDuration instead of blocking.
            return app.call.ShowDuration(result.startedAt, delay)
        }
        // With no time left, the invite is processed again at once in mode 0.
        withContext(Dispatchers.IO, CallSignalTask(this, signal, media, callId, callContext, null, 0))
        return null
    }

    /**
     * Generic constructor that stores three values as given in e, f and g.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        d = kind
        e = first
        f = second
        g = third
    }

    constructor(participantIds: List<*>, scope: ReceiptScope) {
        d = 9
        e = participantIds
        f = scope
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = (scope.key() + ":" + participantIds.joinToString(",")).toByteArray(Charsets.UTF_8)
        val hash = digest.digest(bytes)
        // The receipt id is "receipt-" plus 64 lowercase hex digits of SHA-256 over
        // "scopeKey:id1,id2"; the order of ids changes the id.
        g = "receipt-" + hash.joinToString("") { "%02x".format(it) }
    }

    constructor(context: Context, account: AccountSession, kind: Int) {
        d = kind
        when (kind) {
            // Kind 7 nests a kind-6 history instance in e, which Q reads through D, and keys the
            // state registry by its history file path and device.
            7 -> {
                val history = z0_2(context, account, 6)
                e = history
                f = CallHistoryRecorder(context, account, HistoryCallbacks(context, account, 0))
                g = CallStateRegistry.forDevice((history.g as HistoryContext).primaryFile.path, account.deviceId)
            }
            else -> {
                e = account
                // Other kinds keep history under chat-history-v1 in the no-backup directory, which
                // is what D and kind 7 read back.
                val file = File(context.applicationContext.noBackupFilesDir, "chat-history-v1")
                f = file
                g = HistoryContexts.forAccount(file, account.accountId)
            }
        }
    }

    constructor(source: w0.q1_2) {
        d = 27
        e = g1.a_2(0)
        f = CallHistoryRecorder(5)
        g = ue(13, this, source)
    }

    constructor(owner: a0_2) {
        d = 0
        e = z_2(owner, true)
        f = Handler(Looper.getMainLooper())
    }

    constructor(kind: Int) {
        d = kind
        when (kind) {
            // Kind 13 keeps three weak maps; kind 14 an atomic map reference and a lock for K and
            // get(); kind 18 the three node sets used by b, d and q.
            13 -> {
                e = WeakHashMap<Any?, Any?>()
                f = WeakHashMap<Any?, Any?>()
                g = WeakHashMap<Any?, Any?>()
            }
            14 -> {
                e = AtomicReference<Any?>(g1.l_2.b)
                f = Any()
            }
            18 -> {
                e = z8.c_2(27)
                f = z8.c_2(27)
                g = z8.c_2(27)
            }
            else -> g = f7.g_2(11)
        }
    }

    /**
     * Kind 2 holds the keyboard controller that H uses for action 7.
     */
    constructor(keyboardController: n2_2) {
        d = 2
        e = keyboardController
    }

    /**
     * Kind 23 holds the context, encoding and runtime that J reads.
     */
    constructor(transportContext: r6.i_2, encoding: o6.c_2, transformer: u1.d_2, runtime: r6.p_2) {
        d = 23
        e = transportContext
        f = encoding
        g = runtime
    }

    constructor(
        baseUrl: String,
        getAccountSession: () -> AccountSession,
        onUnauthorized: (Int, AccountSession) -> Unit
    ) {
        d = 10
        e = getAccountSession
        f = onUnauthorized
        // Kind 10 is the PTT client; trailing slashes are stripped here for v.
        g = baseUrl.trimEnd('/')
    }

    constructor(view: View) {
        d = 1
        e = view
        f = lazy(LazyThreadSafetyMode.NONE, app.lambdas.DispatchLambda(0, this))
        g = x.r_2(view)
    }

    /**
     * Kind 3 keeps pending events in insertion order; a blank owner or device id throws after the
     * fields are set.
     */
    constructor(ownerId: String, deviceId: String) {
        d = 3
        e = ownerId
        f = deviceId
        g = LinkedHashMap<String, PendingEvent>()
        require(!ownerId.isBlank() && !deviceId.isBlank())
    }

    /**
     * Kind 26 forwards draw properties to the scope held in g.
     */
    constructor(drawScope: v1.b_2) {
        d = 26
        g = drawScope
        e = m8.c_2(25, this)
    }

    /**
     * Kind 5 seals call commands for y with an empty cipher cache.
     */
    constructor(account: AccountSession, sessionKeyOf: (CallCommand) -> String) {
        d = 5
        e = account
        f = sessionKeyOf
        g = LinkedHashMap<Pair<String, String>, SignalingCipher>()
    }

    constructor(metadataRepo: x8.u_2, spanFactory: y5.g_2, glyphChecker: j4.d_2, emojiSet: Set<*>) {
        d = 17
        e = spanFactory
        f = metadataRepo
        g = glyphChecker
        // Fields are assigned first because A reads the repository from f; each set entry is
        // walked with processAll true, so p is not called.
        if (!emojiSet.isEmpty()) {
            for (codePoints in emojiSet as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = d9.e_2(text, 5)
                A(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 12 snapshots stateHolder.d into g for comparison in r.
     */
    constructor(stateHolder: b3.v_2, parent: z0_2) {
        d = 12
        e = stateHolder
        f = parent
        g = stateHolder.d
    }

    companion object {
        /**
         * 700 KiB, 716800 bytes, the bound on every PTT ciphertext sent or received.
         */
        private const val MESSAGE_LIMIT = 700 * 1024L

        @JvmStatic
        @Throws(IOException::class)
        fun F(connection: HttpURLConnection, name: String, maxLength: Int): String {
            // A header is accepted only if present, non-blank and within maxLength UTF-8 bytes;
            // otherwise IOException names the header.
            val value = connection.getHeaderField(name)
            if (value != null &&
                !value.isBlank() &&
                value.toByteArray(Charsets.UTF_8).size <= maxLength
            ) {
                return value
            }
            throw IOException("Missing bounded PTT response header: $name")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun R(
            target: z0_2,
            callId: String,
            reason: String,
            peerId: String?,
            media: CallMedia?,
            sessionKey: String?,
            canRecover: () -> Boolean,
            mask: Int
        ) {
            // Bits 4, 8 and 0x10 of mask replace peerId, media and sessionKey with null, dropping
            // that check in Q; the cause is always AUTHENTICATED_EVENT.
            target.Q(
                callId,
                reason,
                if ((mask and 4) != 0) null else peerId,
                if ((mask and 8) != 0) null else media,
                if ((mask and 0x10) != 0) null else sessionKey,
                RecoveryCause.AUTHENTICATED_EVENT,
                canRecover
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun w(
            connection: HttpURLConnection,
            account: AccountSession,
            expectedSender: String
        ): PttMessageMetadata {
            // Builds metadata for a message addressed to this account; the sender header must
            // equal the expected sender.
            val messageId = F(connection, "X-Blooming-K-PTT-Message-Id", 36)
            MediaPayloadUtils.requireValidIdentifier(messageId)
            val senderId = F(connection, "X-Blooming-K-PTT-Sender", 256)
            require(senderId == expectedSender)
            return PttMessageMetadata(
                messageId,
                senderId,
                F(connection, "X-Blooming-K-PTT-Sender-Device", 128),
                account.accountId,
                F(connection, "X-Blooming-K-PTT-Captured-At", 64)
            )
        }
    }
}
