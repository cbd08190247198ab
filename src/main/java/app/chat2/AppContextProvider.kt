/*
 * Turns server chat JSON into ChatMessage objects for the signed-in account and runs related
 * profile, sync and key work. parseMessage decrypts text with a per-peer cipher that is built only
 * when first needed, and reuses cached plaintext while the ciphertext is unchanged. For
 * attachments it looks in memory, then the attachment store, then the disk cache, and only then
 * calls downloadBytes. Store access is guarded by the api lock and closed flag, and the session in
 * cachedStateRef supplies request headers and the account used when parsing a profile. The sync
 * and key methods start background work on coroutineScope.
 */
package app.chat2

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.util.LruCache
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import peers.ListGrouper
import storage.StoreTask
import streams.CursorUtils
import support.MediaCacheWriter
import app.call.PendingValue

/**
 * Every direct call to the history or attachment store here runs inside synchronized(api.lock) and
 * is skipped, giving null, once api.closed is true.
 */
internal class AppContextProvider(
    private val api: EventBus,
    private val context: Context,
    private val baseUrl: String,
    private val coroutineScope: CoroutineScope,
    private val cipherProvider: Lazy<*>,
    private val pendingPeers: ListGrouper,
    private val inFlightIds: ConcurrentHashMap.KeySetView<String, Boolean>,
    private val messageCache: LruCache<String, CachedMessageText>,
    private val pendingToken: PendingValue,
    private val cachedState: AccountSession,
) : CallState2 {
    private var mediaJob: Job? = null
    private var lastRevision = 0L
    /**
     * Volatile so that a session assigned on another thread is seen, without locking, by the next
     * downloadBytes headers or updateProfile parse; it starts as the constructor's cachedState.
     */
    @Volatile
    private var cachedStateRef: AccountSession = cachedState
    /**
     * Fetches baseUrl plus path with the current bearer token and the session protocol headers,
     * allowing 10 s to connect and 30 s between reads. A non-2xx status is first reported to
     * onHttpStatus and then raised as IOException, so callers see a failure either way.
     */
    private fun downloadBytes(path: String): ByteArray {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "GET"
            connection.connectTimeout = 10_000
            connection.readTimeout = 30_000
            connection.setRequestProperty("Authorization", "Bearer ${api.accessToken()}")
            SessionHeaders.applyProtocolHeaders(cachedStateRef, connection)
            val responseCode = connection.responseCode
            if (responseCode !in 200..299) {
                onHttpStatus(responseCode)
                throw IOException("Blooming K returned HTTP $responseCode")
            }
            return connection.inputStream.use { input ->
                val freeBytes = CursorUtils.readBytes(input, MAX_MEDIA_BYTES, connection.contentLengthLong)
                freeBytes
            }
        } finally {
            // Runs on success and on failure, so the connection is released even when the status
            // check throws.
            connection.disconnect()
        }
    }

    /**
     * Throws JSONException when a required field such as id, sender_owner_id, ciphertext,
     * sender_device_id or created_at is missing. Most decryption and media failures are swallowed
     * instead and become placeholder text or null fields.
     */
    @Throws(JSONException::class)
    private fun parseMessage(
        obj: JSONObject,
        resolveMissingMedia: Boolean = false,
        expectedReceipt: Int? = null,
        afterMediaRecordDeleted: (() -> Unit)? = null,
        shouldFetchMedia: ((mediaId: String?, ciphertext: String) -> Boolean)? = null,
    ): ChatMessage {
        val logout = this.api
        val senderId = obj.getString("sender_owner_id")
        val recipientOwnerId = if (obj.isNull("recipient_owner_id")) null else obj.getString("recipient_owner_id")
        val currentUserId = api.currentOwnerId()
        // The peer is whoever is not the current user: the recipient for an outgoing message,
        // otherwise the sender.
        val peerId = if (senderId == currentUserId) recipientOwnerId else senderId
        // optString gives an empty string for a missing key and the text null for a JSON null, so
        // both mean no key.
        val peerKey = obj.optString("local_peer_public_key").takeUnless { it.isBlank() || it == "null" }
        // The cipher is built on first use and without synchronization. A message whose text is
        // cached and that needs no media, reply or reaction decryption never builds one, and the
        // lazy value must stay on one thread.
        val primitiveLocalReceiptCount = lazy(
            LazyThreadSafetyMode.NONE,
            ChatCipher(peerId, peerKey, shouldFetchMedia, afterMediaRecordDeleted, 14),
        )
        val messageId = obj.getString("id")
        // A receipt level is looked up only for messages sent to the current user by someone else,
        // so outgoing messages get 0 and show seen and listened as false. A caller-supplied
        // expectedReceipt skips the store query; a closed session or an unknown id gives 0.
        val localReceiptCount = if (recipientOwnerId == currentUserId && senderId != currentUserId) {
            expectedReceipt ?: synchronized(logout.lock) {
                if (logout.closed) {
                    null
                } else {
                    val historyStore = getHistoryStore()
                    historyStore.query(StoreTask(18, historyStore, listOf(messageId)))[messageId]
                }
            } ?: 0
        } else {
            0
        }
        val conversationStore = obj.getString("ciphertext")
        // Cached plaintext is reused only while its stored ciphertext equals the incoming one, so
        // an edited message with new ciphertext is decrypted again.
        val storeState = messageCache.get(messageId)
            .takeIf { it?.ciphertext == conversationStore }
        val storeResult = storeState?.text
            ?: runCatching {
                requireNotNull(primitiveLocalReceiptCount.value).decrypt(conversationStore)
            }.getOrNull()
        val plainText = storeResult ?: "[Не удалось расшифровать сообщение]"
        // Only a fresh successful decryption is cached. A placeholder is never stored, and nothing
        // is written after the session closes.
        if (storeState == null && storeResult != null) {
            synchronized(logout.lock) {
                if (!logout.closed) {
                    messageCache.put(messageId, CachedMessageText(conversationStore, storeResult))
                }
            }
        }
        val packageId = if (obj.isNull("media_id")) null else obj.getString("media_id")
        val str2Listener = if (obj.isNull("media_mime_type")) null else obj.getString("media_mime_type")
        // Attachment metadata is parsed from the decrypted text only when the server reports a
        // media id.
        val mediaLayerView = packageId?.let { MediaAttachments.parseMediaMetadata(plainText, str2Listener) }
        val distributionMeta = ManagedResource.parse(plainText)
        val webMessagePayloadFields = distributionMeta?.waveform?.takeIf { it.isNotEmpty() }
        // The attachment caption comes first. Next, media-key text with a media id and a non-audio
        // MIME, whose metadata failed to parse, shows a verification placeholder. A parsed voice
        // container shows a voice label, and anything else shows the decrypted text.
        val trustedAttachmentCorrupt = mediaLayerView?.caption
            ?: if (packageId != null && MediaAttachments.isMediaKey(plainText) && (str2Listener == null || !str2Listener.startsWith("audio/"))) {
                "[Вложение не прошло проверку метаданных]"
            } else if (ManagedResource.parse(plainText) != null) {
                "Голосовое сообщение"
            } else {
                plainText
            }
        // An attachment is trusted when it has a media id with an audio MIME, or when its metadata
        // parsed. An untrusted attachment keeps its id but never loads bytes.
        val trustedAttachment =
            (packageId != null && str2Listener?.startsWith("audio/") == true) || mediaLayerView != null
        var decryptedMediaData: ByteArray? = null
        if (packageId != null) {
            val packageIdForCache = packageId.takeIf { trustedAttachment }
            // Media is only loaded once the store holds a finished record for it: first the in-memory
            // copy, then the stored or on-disk ciphertext, and the server only when asked to.
            decryptedMediaData = packageIdForCache?.let { safeMediaId ->
                val localCipher = primitiveLocalReceiptCount.value ?: return@let null
                // Bytes are looked for only when the history store holds a media record that is
                // not pending; a closed session counts as not ready.
                val inMemory = synchronized(logout.lock) {
                    if (logout.closed) null else getHistoryStore().hasMediaRecord(safeMediaId) && !getHistoryStore().hasPendingMedia(safeMediaId)
                }
                if (inMemory != true) {
                    return@let null
                }
                // A copy already held in memory is returned as it is and is never decrypted again or
                // written back.
                val memoryCopy: ByteArray? = logout.runLocked(MediaMemoryLookup(this, safeMediaId, 0))
                if (memoryCopy != null) {
                    return@let memoryCopy
                }
                // Any error thrown in this block, such as a failed id check or an HTTP error, is
                // logged and leaves the media null.
                runCatching {
                    // The pattern allows only letters, digits, underscore and hyphen, from 1 to
                    // 128 characters, so the id cannot add slashes or dots to the cache file path
                    // built below.
                    require(MEDIA_ID_PATTERN.matcher(safeMediaId).matches())
                    val cachedEntry = synchronized(logout.lock) {
                        if (logout.closed) {
                            null
                        } else {
                            val attachmentStore = getAttachmentStore()
                            attachmentStore.database.read(StoredMediaQuery(attachmentStore, safeMediaId, 0))
                        }
                    }
                    // The disk cache is read only when the attachment store has no entry, and that
                    // read uses the same 16 MiB cap.
                    val diskEncrypted = File(context.cacheDir, ENCRYPTED_MEDIA_CACHE_DIR + "/" + safeMediaId)
                        .takeIf { cachedEntry == null && it.isFile }
                    val storedEncrypted = diskEncrypted?.inputStream()?.use { input ->
                        val freeBytes = CursorUtils.readBytes(input, MAX_MEDIA_BYTES, diskEncrypted.length())
                        freeBytes
                    }
                    // Without resolveMissingMedia, a miss in both the store and the disk cache
                    // ends with no media and no network request.
                    val downloaded = cachedEntry ?: storedEncrypted ?: if (resolveMissingMedia) {
                        downloadBytes("/v1/chat/media/$safeMediaId")
                    } else {
                        return@runCatching null
                    }
                    // The downloaded or cached bytes are read as UTF-8 text and decrypted with the
                    // local cipher. The result is what the message carries, not the raw bytes.
                    val plaintextBytes = String(downloaded, Charsets.UTF_8)
                    val reencrypted = localCipher.decryptBytes(plaintextBytes)
                    // If the cache writer does not report true, the decrypted buffer is zeroed
                    // and no media is attached, so a failed write never leaves decrypted bytes
                    // in the message.
                    val cacheResult = logout.runLocked(
                        MediaCacheWriter(this@AppContextProvider, safeMediaId, cachedEntry, downloaded, reencrypted),
                    ) == true
                    if (!cacheResult) {
                        reencrypted.fill(0)
                        return@runCatching null
                    }
                    reencrypted
                }.onFailure { throwable ->
                    Log.w(TAG, "Chat media could not be loaded", throwable)
                }.getOrNull()
            }
        }
        // Bytes are kept only for an audio MIME or parsed metadata. Text starting with the voice
        // v2 prefix must also parse as a voice container.
        val nativeEligible = decryptedMediaData != null &&
            (!plainText.startsWith("klavsutshub-voice:v2:") ||
                distributionMeta != null) &&
            ((str2Listener?.startsWith("audio/") == true) || mediaLayerView != null)
        // When there is no container, rawVoiceUnavailable is null == false, which is false, so the
        // bytes stay. With a container, a null format keeps them, and another format or a MIME
        // other than audio/ogg (compared in lower case) drops them. For voice.opus_ogg.v1 with
        // audio/ogg they stay only if checksum equals ManagedResource.digest of the bytes.
        decryptedMediaData = decryptedMediaData?.takeIf {
            nativeEligible && run {
                val rawVoiceUnavailable = distributionMeta?.let { container ->
                    when {
                        container.format == null -> true
                        container.format != "voice.opus_ogg.v1" -> false
                        str2Listener?.lowercase(Locale.ROOT) != "audio/ogg" -> false
                        else -> container.checksum == ManagedResource.digest(it)
                    }
                } == false
                !rawVoiceUnavailable
            }
        }
        // True for any MIME outside image/ and audio/. Such bytes, and the metadata file name, go
        // to the client payload fields instead of the image or audio fields.
        val webMessagePayload = str2Listener != null && !str2Listener.startsWith("image/") && !str2Listener.startsWith("audio/")
        // At most one of the image, audio or payload fields receives the bytes, chosen by MIME
        // prefix. created_at must be ISO-8601 because Instant.parse throws otherwise, while
        // updated_at is passed on unformatted.
        return ChatMessage(
            id = messageId,
            senderDeviceId = obj.getString("sender_device_id"),
            senderOwnerId = senderId,
            recipientOwnerId = recipientOwnerId,
            mediaId = packageId,
            mediaMimeType = str2Listener,
            mediaDurationSeconds = if (obj.isNull("media_duration_seconds")) null else obj.getInt("media_duration_seconds"),
            mediaImageJpeg = decryptedMediaData?.takeIf { str2Listener?.startsWith("image/") == true },
            mediaAudioOggOpus = decryptedMediaData?.takeIf { str2Listener?.startsWith("audio/") == true },
            mediaWaveform = webMessagePayloadFields?.takeIf { str2Listener?.startsWith("audio/") == true },
            mediaChatClientPayload = decryptedMediaData?.takeIf { webMessagePayload },
            mediaChatClientPayloadName = mediaLayerView?.fileName?.takeIf { webMessagePayload },
            plainText = trustedAttachmentCorrupt,
            time = formatDateTime(obj.getString("created_at")),
            sortKey = Instant.parse(obj.getString("created_at")).toEpochMilli(),
            sentAt = if (obj.isNull("delivered_at")) null else formatDateTime(obj.getString("delivered_at")),
            seenAt = if (obj.isNull("read_at")) null else formatDateTime(obj.getString("read_at")),
            listenedAt = if (obj.isNull("listened_at")) null else formatDateTime(obj.getString("listened_at")),
            editedAt = if (obj.isNull("updated_at")) null else obj.getString("updated_at"),
            seen = localReceiptCount >= ReceiptCount.READ.level(),
            listened = localReceiptCount >= ReceiptCount.LISTENED.level(),
            replyContext = obj.optString("reply_context_ciphertext")
                .takeIf { it.startsWith("v1.") }
                ?.let { value ->
                    runCatching {
                        // A reply context is read only from values with the v1. prefix. It is
                        // dropped on any decryption or parse error, or when its owner is neither
                        // party to this message.
                        MessageCodec.parseReplyContext(requireNotNull(primitiveLocalReceiptCount.value).decrypt(value))
                    }.getOrNull()
                }
                ?.takeIf { it.ownerId in setOf(senderId, recipientOwnerId) },
            reactions = obj.optJSONArray("reactions")?.let { entries ->
                (0 until minOf(entries.length(), 2)).mapNotNull { index ->
                    runCatching {
                        // Only the first two reaction entries are examined. An entry from anyone
                        // but the sender or recipient, or one that fails to decrypt, is skipped
                        // without failing the message.
                        val entry = entries.getJSONObject(index)
                        val reactorId = entry.getString("owner_id")
                        require(reactorId in setOf(senderId, recipientOwnerId))
                        MessageCodec.parseReaction(
                            requireNotNull(primitiveLocalReceiptCount.value).decrypt(entry.getString("ciphertext")),
                            messageId,
                            reactorId,
                        )
                    }.getOrNull()
                }
            }.orEmpty(),
        )
    }

    /**
     * Sends a PUT with obj, or a GET when obj is null, then stores the parsed profile in a history
     * store transaction and returns that result. checkOpen runs before and after the request, so a
     * session closed during the network call stops before parsing. API errors are rethrown as
     * ProfileUpdateException with status and detail, and a session closed before storing throws
     * IllegalStateException.
     */
    private fun updateProfile(obj: JSONObject?): PublicProfile {
        this.api.checkOpen()
        val requestJsonErrorIndicator = try {
            requestJson("/v1/accounts/profile", if (obj == null) "GET" else "PUT", obj)
        } catch (error: ApiException) {
            throw ProfileUpdateException(error.status, error.detail)
        }
        this.api.checkOpen()
        val messageIdUpdate = TimelineSupport.parseProfile(requestJsonErrorIndicator, cachedStateRef.account)
        val session = this.api
        return synchronized(session.lock) {
            if (session.closed) {
                null
            } else {
                val historyStore = getHistoryStore()
                historyStore.transaction(StoreTask(16, messageIdUpdate, historyStore))
            }
        } ?: throw IllegalStateException("Сеанс завершён")
    }

    // Starts at most one refresh at a time and, unless forced, at most once every five minutes.
    private fun requestSync(force: Boolean) {
        val throttle = this.pendingToken
        // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or stretch the wait.
        // For example, a last start at 100 000 ms and a call at 350 000 ms give 250 000 ms, under
        // 300 000, so an unforced call returns.
        val now = SystemClock.elapsedRealtime()
        synchronized(throttle) {
            if (throttle.inProgress) return
            val lastRun = throttle.lastStartedAt as Long?
            if (!force && lastRun != null && now - lastRun < 300_000L) return
            // The flag and timestamp are set under the same lock as the checks, so two concurrent
            // callers cannot both launch a refresh.
            throttle.inProgress = true
            throttle.lastStartedAt = now
        }
        coroutineScope.launch {
            runScheduledRefresh()
        }
    }

    private fun startSync(force: Boolean) {
        // While the previous job is still running, the call is dropped along with its force flag;
        // a finished or cancelled job is replaced.
        if (mediaJob?.isActive == true) return
        mediaJob = coroutineScope.launch {
            runChatSync(force)
        }
    }

    private fun flushPendingPeers(availableOwnerIds: Set<String>) {
        // Each owner id returned by flushAvailable gets its own coroutine, so a slow key update
        // does not hold up the others.
        for (peerOwnerId in pendingPeers.flushAvailable(availableOwnerIds)) {
            coroutineScope.launch { updatePublicKey(peerOwnerId) }
        }
    }

    private companion object {
        const val TAG = "KlavsutsHubServer"
        /**
         * 16 × 1024 × 1024 = 16 777 216 bytes, the read cap for both server downloads and disk
         * cache files.
         */
        const val MAX_MEDIA_BYTES = 16 * 1024 * 1024
        /**
         * Subdirectory of the app cache dir that holds encrypted media files named by media id.
         */
        const val ENCRYPTED_MEDIA_CACHE_DIR = "encrypted-chat-media"
        val MEDIA_ID_PATTERN: Pattern = Pattern.compile("[A-Za-z0-9_-]{1,128}")
    }
}
