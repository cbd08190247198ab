package app.chat2

import android.content.Context
import android.util.Log
import androidx.lifecycle.z0_2
import app.auth.AuthFailureLatch
import app.common.CollectionUtils
import com.rennolia.app.service.SignalPollingService
import java.io.File
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

// Members used below and defined with the rest of the class:
// requestJson, sha256Hex, parseStringArray, syncDelta, syncSnapshot, conversationKey.
class ChatRepository(
    private val userId: String,
    private val appContext: Context,
    private val baseUrl: String,
    private val storageKey: StorageKey,
    private val scope: CoroutineScope,
    private val syncMutex: Mutex,
    private val authLatch: AuthFailureLatch,
    private val pttStore: PttStore,
    private val pttArrivals: z0_2,
    private val runtime: AccountRuntime,
    private val receiptLog: ReceiptLog,
    private val linkGuard: LinkGuard,
) : CallState2 {

    var pollingJob: Job? = null
    var lastRevision: Long = 0L
    var historyStoreInstance: ChatHistoryStore? = null
    var historyIndexInstance: ChatHistoryIndex? = null

    @Volatile
    lateinit var session: AccountSession

    @Volatile
    lateinit var peerKeys: Map<String, String>

    suspend fun runSync(): Boolean =
        syncMutex.withLock {
            // A positive revision means a snapshot was already taken, so only the delta is
            // fetched; the mutex keeps syncs from overlapping.
            if (lastRevision > 0L) syncDelta() else syncSnapshot()
        }

    fun isVoiceEligible(recipientId: String): Boolean {
        val response = requestJson(
            "/v1/interoperability/voice?recipient_owner_id=" + URLEncoder.encode(recipientId, Charsets.UTF_8.name()),
        )
        // Voice is allowed only when the server confirms eligibility and names this exact
        // Opus-in-Ogg profile.
        return response.optString("profile") == "voice.opus_ogg.v1" && response.optBoolean("eligible", false)
    }

    fun historyIndex(): ChatHistoryIndex {
        var index = historyIndexInstance
        if (index == null) {
            index = ChatHistoryIndex(historyStore().database, storageKey)
            historyIndexInstance = index
        }
        return index
    }

    fun operationHeaders(operationId: String): Map<String, String> =
        if (session.protocolVersion >= 3) mapOf("X-Klavsuts-Operation-Id" to operationId) else emptyMap()

    fun buildContactKey(peerId: String): ContactCard {
        val publicKey = peerKeys[peerId]
            ?: throw IllegalStateException("\u041a\u043e\u043d\u0442\u0430\u043a\u0442 \u0435\u0449\u0451 \u043d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043b \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u0439 \u043a\u043b\u044e\u0447 \u0448\u0438\u0444\u0440\u043e\u0432\u0430\u043d\u0438\u044f")
        val key = conversationKey(peerId, publicKey)
        try {
            return ContactCard(publicKey, System.currentTimeMillis(), ChatCipher(key, false))
        } finally {
            // The derived conversation key is zeroed after the cipher is built, whether or not
            // construction succeeds.
            key.fill(0)
        }
    }

    fun loadMessagePage(before: Long?): MessagePage {
        // The store is read under the runtime lock and only while the runtime is open; a closed
        // runtime yields null and the call fails.
        val stored: List<StoredMessage>? = synchronized(runtime.lock) {
            if (runtime.closed) {
                null
            } else {
                val store = historyStore()
                store.read { store.loadPage(before) }
            }
        }
        if (stored == null) {
            throw IllegalStateException("\u0421\u0435\u0430\u043d\u0441 \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d")
        }
        val contacts = runtime.snapshot().contacts.associateBy { it.id }
        val items = ConversationKeyring(::conversationKey, ::conversationKey).use { keyring ->
            stored.take(50).map { ChatItemMapper.map(it, session.ownerId, keyring, contacts) }
        }
        val page = synchronized(runtime.lock) {
            if (runtime.closed) {
                null
            } else {
                var nextBefore: Long? = null
                val last = items.lastOrNull()
                // The next cursor is the sequence of the last shown item, set only when more than
                // 50 rows came back.
                if (last != null && stored.size > 50) {
                    nextBefore = last.sequence
                }
                MessagePage(items, nextBefore)
            }
        }
        if (page == null) {
            throw IllegalStateException("\u0421\u0435\u0430\u043d\u0441 \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d")
        }
        return page
    }

    fun pttCipher(peerId: String): PttCipher {
        val publicKey = peerKeys[peerId]
            ?: throw IllegalStateException("The contact has not published an encryption key yet")
        val identity = runtime.identity()
        val key = PttKeyAgreement.derive(identity.ownerId, identity.keyPair, peerId, publicKey)
        try {
            return PttCipher(identity.ownerId, peerId, key)
        } finally {
            // The agreed key is cleared once the cipher holds it, even if the constructor throws.
            key.fill(0)
        }
    }

    fun removeMessages(ids: Collection<String>) {
        runtime.mutate { removeMessagesLocked(ids) }
    }

    fun handleHttpStatus(status: Int) {
        if (status == 401) {
            // Only the first 401 notifies the listener.
            if (!authLatch.expired.compareAndSet(false, true)) {
                return
            }
            authLatch.listener.onSessionExpired()
        }
    }

    fun applyAccountSettings(settings: JSONObject) {
        val sharingEnabled = settings.optBoolean("location_sharing_enabled", false)
        val changed: Boolean? = synchronized(runtime.lock) {
            if (runtime.closed) {
                null
            } else {
                LocationSharingSettings(appContext, 0).update(session, sharingEnabled)
            }
        }
        // Polling is started only when the setting actually changed; a closed runtime yields null
        // and does nothing.
        if (changed == true) {
            SignalPollingService.start(appContext)
        }
    }

    fun presentVoiceMessage(message: PttMessage, audio: ByteArray) {
        val header = OggOpus.parseHeader(audio)
        val messageId = message.messageId
        val peerId = message.peerId
        val profile = message.profile
        val createdAt = message.createdAt
        val deliveryId = message.deliveryId
        val durationMs = header.durationMs()
        val sampleCount = OggOpus.inspect(audio).sampleCount
        val samples = ShortArray(sampleCount)
        var written = 0
        OggOpus.decode(audio) { pcm ->
            pcm.copyInto(samples, written)
            written += pcm.size
        }
        // Decoding must fill exactly the sample count reported by inspection; any mismatch aborts
        // before levels are computed.
        require(written == sampleCount)
        val levels: List<Float>
        try {
            // RMS level of each of 32 equal slices of the clip.
            val rms = ArrayList<Float>(32)
            var bucket = 0
            while (bucket < 32) {
                // Slice bounds use integer division, so the 32 slices tile the clip exactly; with
                // 100 samples, slice 0 covers 0 until 3 and slice 31 covers 96 until 100.
                val start = bucket * sampleCount / 32
                bucket++
                var end = bucket * sampleCount / 32
                if (end > sampleCount) {
                    end = sampleCount
                }
                val level: Float
                // A clip shorter than 32 samples leaves some slices empty; those get level 0
                // instead of dividing by zero.
                if (end <= start) {
                    level = 0.0f
                } else {
                    var sum = 0.0
                    for (i in start until end) {
                        val sample = samples[i].toDouble() / 32767
                        sum = sample * sample + sum
                    }
                    level = Math.sqrt(sum / (end - start)).toFloat()
                }
                rms.add(level)
            }
            val peak = rms.maxOrNull()?.takeIf { it.isFinite() }?.coerceAtLeast(0.0f) ?: 0.0f
            // A silent or non-finite clip would make every normalized value undefined, so all 32
            // bars fall back to the minimum height of 0.05.
            levels = if (peak < 5e-05f) {
                List(32) { 0.05f }
            } else {
                // Each level is scaled against the loudest slice, square-rooted to lift quiet
                // parts, then mapped into 0.05..1.0; a slice at a quarter of the peak gives
                // sqrt(0.25) * 0.95 + 0.05 = 0.525.
                rms.map { value ->
                    val level = value.takeIf { it.isFinite() }?.coerceAtLeast(0.0f) ?: 0.0f
                    (Math.sqrt((level / peak).coerceIn(0.0f, 1.0f).toDouble()).toFloat() * 0.95f + 0.05f)
                        .coerceIn(0.05f, 1.0f)
                }
            }
        } finally {
            // The decoded PCM is wiped even if level computation throws, so plaintext audio does
            // not linger in the buffer.
            samples.fill(0, 0, sampleCount)
        }
        val listenedAt = message.listenedAt
        // The stored voice message gets its own copy because callers zero the passed audio array
        // once this returns.
        val audioCopy = audio.copyOf()
        val voiceMessage = VoiceMessage(
            messageId, peerId, profile, createdAt, deliveryId, durationMs, levels, listenedAt, audioCopy,
        )
        runtime.publish { it.withVoiceMessage(message, voiceMessage) }
    }

    fun historyStore(): ChatHistoryStore {
        var store = historyStoreInstance
        if (store == null) {
            // The store lives in no-backup storage, so chat history is excluded from device
            // backups.
            store = ChatHistoryStore(File(appContext.noBackupFilesDir, "chat-history-v1"), session.ownerId, storageKey)
            historyStoreInstance = store
        }
        return store
    }

    fun reopenVoiceMessage(message: PttMessage) {
        val header = PttHeader(
            message.messageId, message.peerId, message.profile, runtime.snapshot().selfId, message.createdAt,
        )
        val audio = pttCipher(message.peerId).decrypt(message.ciphertext, header)
        try {
            presentVoiceMessage(message, audio)
        } finally {
            audio.fill(0)
        }
    }

    fun receivePtt(senderId: String, envelope: PttEnvelope) {
        val header = envelope.header
        val messageId = header.messageId
        val expectedHash = envelope.ciphertextHash.toByteArray(Charsets.US_ASCII)
        val ciphertext = envelope.ciphertext
        val actualHash = sha256Hex(ciphertext).toByteArray(Charsets.US_ASCII)
        // Hashes are compared in constant time, and a mismatching envelope is dropped before any
        // decryption is attempted.
        if (!MessageDigest.isEqual(expectedHash, actualHash)) {
            Log.w("KlavsutsHubServer", "PTT ciphertext hash mismatch")
            return
        }
        val result = runCatching { pttCipher(senderId).decrypt(ciphertext, header) }
        result.exceptionOrNull()?.let { Log.w("KlavsutsHubServer", "PTT decrypt failed", it) }
        // A decrypt failure is logged and the envelope ignored instead of propagating to the
        // caller.
        val audio = result.getOrNull() ?: return
        try {
            // Parsing the header validates the decrypted audio before anything is stored; a
            // failure here skips storing and presenting.
            OggOpus.parseHeader(audio)
            // The listened-at time of an already stored copy of the same message is carried over,
            // so a redelivery does not reset it.
            val previous = pttStore.active(senderId, Instant.now()).firstOrNull { it.messageId == messageId }
            val message = PttMessage(
                messageId,
                senderId,
                header.profile,
                header.createdAt,
                envelope.deliveryId,
                Instant.now().toString(),
                previous?.listenedAt,
                envelope.ciphertextHash,
                ciphertext,
            )
            pttStore.put(message)
            presentVoiceMessage(message, audio)
            pttArrivals.a(messageId)
        } finally {
            // Decrypted audio is zeroed on every exit path, including when storing or presenting
            // throws.
            audio.fill(0)
        }
    }

    fun replayDeletions(): Set<String> {
        // Pending removals are flushed before reading the cursor so the replay starts from current
        // local state.
        removeMessages(emptySet())
        val deleted = LinkedHashSet<String>()
        val cursor: Pair<String?, String?>? = synchronized(runtime.lock) {
            if (runtime.closed) {
                null
            } else {
                val store = historyStore()
                store.read { store.deletionCursor() }
            }
        }
        if (cursor == null) {
            return emptySet()
        }
        var since = cursor.first
        var continuation = cursor.second
        val seenCursors = LinkedHashSet<String>()
        var reset = false
        // Replay is bounded to 1000 pages; reaching the bound throws instead of looping forever.
        for (page in 0 until 1000) {
            val sinceParam = since?.let { "&since=" + URLEncoder.encode(it, Charsets.UTF_8.name()) } ?: ""
            val continuationParam =
                continuation?.let { "&continuation=" + URLEncoder.encode(it, Charsets.UTF_8.name()) } ?: ""
            val path = "/v1/chat/history/deletions?page_limit=200" + sinceParam + continuationParam
            val response = try {
                requestJson(path)
            } catch (error: ApiException) {
                // A 404 means the server offers no deletion history, so nothing is replayed.
                if (error.status == 404) {
                    return emptySet()
                }
                // Only a 400 with a watermark or cursor error, on a request that carried a cursor,
                // and only once per call, triggers a reset; every other error propagates.
                if (reset || since == null && continuation == null || error.status != 400 ||
                    error.errorCode !in listOf("invalid_history_watermark", "invalid_history_cursor")
                ) {
                    throw error
                }
                // A stale local cursor is dropped once and the replay starts over.
                synchronized(runtime.lock) {
                    if (!runtime.closed) {
                        val store = historyStore()
                        store.write { store.clearDeletionCursor() }
                    }
                }
                seenCursors.clear()
                reset = true
                continuation = null
                since = null
                continue
            }
            // The response must use schema 1 and belong to this session's owner, or the page is
            // rejected.
            check(response.getInt("schema_version") == 1 && response.getString("owner_id") == session.ownerId)
            val ids = parseStringArray(response.getJSONArray("deleted_chat_message_ids"))
            check(ids.size <= 200)
            deleted.addAll(ids)
            var next: String? = response.optString("continuation")
            // A missing, blank or literal "null" continuation all mean the last page.
            if (next!!.isBlank() || next == "null") {
                next = null
            }
            // Deletions and the new cursor are applied together inside one runtime mutation.
            runtime.mutate { applyDeletionPage(ids, next, response) }
            removeMessages(emptySet())
            if (next == null) {
                return deleted
            }
            // A continuation seen before within this run would loop forever, so it aborts the
            // replay.
            if (!seenCursors.add(next)) {
                throw IllegalStateException("Deletion cursor repeated")
            }
            continuation = next
        }
        throw IllegalStateException("Explicit deletion replay exceeded its page bound")
    }

    fun startPolling() {
        val job = pollingJob
        // A still-active polling job is reused, so repeated calls never start a second loop.
        if (job != null && job.isActive) {
            return
        }
        runtime.publish { it.markConnecting() }
        pollingJob = scope.launch { pollLoop() }
    }

    fun mergeMessages(messages: List<StoredMessage>, origin: SyncOrigin) {
        runtime.mutate { mergeMessagesLocked(messages, origin) }
    }

    fun recordReceipt(peerId: String, receipt: ChatReceipt) {
        synchronized(runtime.lock) {
            if (!runtime.closed) {
                // The receipt is logged only while the runtime is open, but the receipt state is
                // published either way.
                receiptLog.record(historyStore(), 1, CollectionUtils.listOfSingle(receipt.messageId))
            }
        }
        runtime.publish { applyReceipt(receipt, peerId) }
    }

    override fun updateLink(link: ContactLink, action: LinkAction): ContactLink =
        synchronized(linkGuard.lock) {
            applyLinkAction(link, action)
        }

    companion object {
        @JvmField
        val HOUR_MINUTE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        @JvmField
        val DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy \u00b7 HH:mm")

        @JvmStatic
        fun formatDateTime(instant: String): String =
            Instant.parse(instant).atZone(ZoneId.systemDefault()).format(DATE_TIME_FORMAT)

        @JvmStatic
        fun formatTime(instant: String): String =
            Instant.parse(instant).atZone(ZoneId.systemDefault()).format(HOUR_MINUTE_FORMAT)
    }
}
