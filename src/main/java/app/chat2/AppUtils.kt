/*
 * Holds the stateless helpers of the chat layer. They check server confirmation JSON against
 * pending local messages, media uploads and contact links. They validate and decode two voice
 * formats: a PTT container of 20 ms Opus packets at 16 kHz, and a single-stream Ogg Opus file at
 * 48 kHz. They also write a durable timeline media version marker and build an account cleanup
 * plan. A failed require gives IllegalArgumentException, a failed check gives
 * IllegalStateException, and a missing or wrongly typed field mostly gives IOException, so callers
 * can tell a mismatch from malformed input. parsePttPayload feeds both decodePttToSink and
 * analyzePttPacket, and runTimelineMediaVersionChange wraps caller work between two
 * writeVersionFile calls, each ending with fsyncDirectory.
 */
package app.chat2

import android.content.Context
import android.system.Os
import android.system.OsConstants
import android.util.AtomicFile
import androidx.lifecycle.z0_2
import app.api.ApiClient
import app.archive.ArchiveOperation
import app.audio.AudioCodec
import app.call.CallEndReason
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest
import java.time.Instant
import java.util.UUID
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

object AppUtils
{
    // Retention limit read by isWithinRetentionWindow: 864,000,000 ms is ten days.
    private const val MESSAGE_EXPIRY_MILLIS = 864_000_000L
    // Cache subdirectory name; createAccountCleanupPlan deletes it along with the other cache
    // directories.
    private const val MEDIA_CACHE = "encrypted-chat-media"
    // Inclusive upper bound on the whole Ogg payload that parseVoiceOggOpus accepts; 4,194,304
    // bytes is 4 MiB.
    private const val voiceMaxBytes = 4_194_304
    // Cap on audio pages after the two Opus header pages; while reading, parseVoiceOggOpus allows
    // this many plus 2 in total.
    private const val voiceMaxOggPages = 30_001
    // Number of loudness bars in the waveform that parseVoiceOggOpus returns.
    private const val voiceWaveformBins = 64
    // The OpusTags vendor string must equal this value byte for byte, once decoded as UTF-8.
    private const val voiceVendor = "SampleApp voice.opus_ogg.v1"

    // Magic header of the PTT container.
    val pttMagic = byteArrayOf(66, 75, 80, 84, 84, 49, 13, 10)

    // Throws IllegalArgumentException when the whole value does not match the shared identifier
    // pattern; a partial match is not enough.
    fun requireValidIdentifier(value: String)
    {
        require(IdentifierRules.IDENTIFIER_PATTERN.matches(value))
    }

    // Opens the directory read-only and fsyncs it, so that file creations and renames inside it
    // reach disk. The descriptor is closed even when fsync throws ErrnoException.
    fun fsyncDirectory(directory: File)
    {
        val descriptor = Os.open(directory.path, OsConstants.O_RDONLY, 0)
        try
        {
            Os.fsync(descriptor)
        }
        finally
        {
            Os.close(descriptor)
        }
    }

    // The when is an exhaustive expression over the enum, so adding a CallEndReason constant stops
    // compilation until it is mapped here. Both decline variants collapse to DECLINED, and
    // ANSWERED_ELSEWHERE becomes ANSWERED.
    fun mapEndReason(reason: CallEndReason): CallState
    {
        return when (reason)
        {
            CallEndReason.ENDED -> CallState.ENDED
            CallEndReason.DECLINED, CallEndReason.DECLINED_ELSEWHERE -> CallState.DECLINED
            CallEndReason.CANCELED -> CallState.CANCELED
            CallEndReason.UNANSWERED -> CallState.UNANSWERED
            CallEndReason.FAILED -> CallState.FAILED
            CallEndReason.ANSWERED_ELSEWHERE -> CallState.ANSWERED
        }
    }

    // Accepts only values that org.json holds as Int or Long. A Double such as 12.0, a numeric
    // string or a missing key throws IOException naming the key.
    fun readMediaInteger(confirmation: JSONObject, key: String): Long
    {
        val value = confirmation.opt(key)
        if (value is Int)
        {
            return value.toLong()
        }
        if (value is Long)
        {
            return value
        }
        throw IOException("Malformed media upload integer: $key")
    }

    // Returns the field only when it is held as a String. A missing key, JSON null or a number
    // throws IOException.
    fun readConfirmationString(confirmation: JSONObject, key: String): String
    {
        return confirmation.opt(key) as? String
            ?: throw IOException("Malformed reply confirmation field: $key")
    }

    // Same rule as readConfirmationString, with a media-upload error message.
    fun readMediaString(confirmation: JSONObject, key: String): String
    {
        return confirmation.opt(key) as? String
            ?: throw IOException("Malformed media upload field: $key")
    }

    // Replaces the version file atomically, reads it back, and requires the bytes to match before
    // the directory is fsynced. A read-back mismatch throws IllegalStateException after the new
    // file is already in place.
    fun writeVersionFile(directory: File, versionId: String)
    {
        val file = AtomicFile(File(directory, "timeline-media-version-v1"))
        val content = versionId.toByteArray(Charsets.UTF_8)
        // AtomicFile writes to a side file; finishWrite commits it in place of the old one, and
        // failWrite drops it and keeps the old content.
        val fd = file.startWrite()
        try
        {
            fd.write(content)
            // Syncs the data before finishWrite, so the committed file cannot be renamed into
            // place while still empty on disk.
            fd.fd.sync()
            file.finishWrite(fd)
        }
        catch (error: Throwable)
        {
            file.failWrite(fd)
            // Rethrows after discarding the partial write, so a failed write never reaches the
            // read-back check.
            throw error
        }

        val readBack = file.openRead().use { verified ->
            cb.l_2.N(verified, 64, -1L)
        }
        check(readBack.contentEquals(content))
        // Runs last, so the rename done by finishWrite is itself durable before the caller
        // continues.
        fsyncDirectory(directory)
    }

    // Returns null for a missing key, JSON null, or a value that is empty or whitespace only;
    // otherwise returns the value from optString.
    fun optNonBlankString(confirmation: JSONObject, key: String): String?
    {
        if (confirmation.isNull(key))
        {
            return null
        }
        val value = confirmation.optString(key)
        return if (value.isBlank()) null else value
    }

    // Like readMediaInteger, but a missing key or JSON null gives null instead of an error. A
    // non-integral value throws IllegalStateException rather than IOException.
    fun optMediaLong(confirmation: JSONObject, key: String): Long?
    {
        if (confirmation.isNull(key))
        {
            return null
        }
        val value = confirmation.opt(key)
        if (value is Int)
        {
            return value.toLong()
        }
        return value as? Long
            ?: throw IllegalStateException("Malformed media confirmation integer: $key")
    }

    // Maps a numeric receipt level to the first OperationState whose level matches; an unknown
    // level throws IllegalArgumentException.
    @JvmStatic
    fun findReceiptLevel(level: Int): OperationState
    {
        return OperationState.entries.firstOrNull { it.level == level }
            ?: throw IllegalArgumentException("Invalid receipt level")
    }

    // Treats the archive as unavailable exactly when loading it throws. Any Throwable counts,
    // including Errors, and the loaded value is discarded.
    fun probeArchiveStatus(
        accountArchive: ArchiveOperation,
        accountId: String
    ) : LoadResult
    {
        val unavailableByState = try
        {
            accountArchive.load(accountId)
            false
        }
        catch (_: Throwable)
        {
            true
        }

        // The two fields always agree: ARCHIVE is listed as unavailable exactly when
        // archiveAvailable is false.
        val snapshot = LoadResult(
            unavailable = if (unavailableByState) setOf(StorageArea.ARCHIVE) else emptySet(),
            archiveAvailable = !unavailableByState,
        )
        return snapshot
    }

    /**
     * [accountId]'s archive as probeArchiveStatus sees it. With no account, the deletions still
     * pending in [accountArchive] are finished; the archive counts as unavailable while one is left.
     */
    @JvmStatic
    fun probeArchive(accountArchive: ArchiveOperation, accountId: String?): LoadResult
    {
        if (accountId != null)
        {
            return probeArchiveStatus(accountArchive, accountId)
        }
        // Keeps only the hashes whose finishDeletion returned false. Every listed entry is
        // attempted; a failure on one does not stop the others.
        val left = accountArchive.listEntries().filterNot { hash -> accountArchive.finishDeletion(hash) }
        return LoadResult(
            unavailable = if (left.isEmpty()) emptySet() else setOf(StorageArea.ARCHIVE),
            archiveAvailable = left.isEmpty(),
        )
    }

    // Returns the lowercase hex SHA-256 of the UTF-8 bytes, always 64 characters. Input that is
    // blank or longer than 256 characters throws IllegalArgumentException.
    @JvmStatic
    fun hashAccountId(accountId: String): String
    {
        require(accountId.isBlank().not() && accountId.length <= 256)
        val digest = MessageDigest.getInstance("SHA-256").digest(accountId.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { byte -> "%02x".format(byte) }
    }

    fun isWithinRetentionWindow(acceptedAtEpochMillis: Long, nowMillis: Long): Boolean
    {
        // The window is half-open. With accepted = 1,000 and now = 1,000 + 864,000,000 the age
        // equals the limit, so the result is false; a zero or negative accepted time, or a now
        // earlier than it, is also false.
        return acceptedAtEpochMillis > 0
                && nowMillis >= acceptedAtEpochMillis
                && nowMillis - acceptedAtEpochMillis < MESSAGE_EXPIRY_MILLIS
    }

    // Returns a string field, or null when it is missing, not a String, blank, or the literal text
    // "null".
    @JvmStatic
    fun optPeerField(payload: JSONObject, key: String): String?
    {
        val value = payload.opt(key) as? String
        return value?.takeUnless { it.isBlank() || it == "null" }
    }

    // Fails when the directory path is itself a symbolic link. It also fails when the canonical
    // form differs from canonical parent plus name, which catches links higher up that change the
    // final component.
    fun assertNotSymlink(baseDirectory: File)
    {
        val path: Path = baseDirectory.toPath()
        check(!Files.isSymbolicLink(path))
        val normalized = baseDirectory.canonicalFile
        // A file with no parent path throws NullPointerException here, so the directory must be
        // given with a parent.
        val parent = baseDirectory.parentFile!!.canonicalFile
        check(normalized == File(parent, baseDirectory.name))
    }

    // Turns a server confirmation of a pending chat send into the payload stored locally. A
    // PayloadMessage is checked field by field against the pending send. An ExpiredSignal gets a
    // payload rebuilt from local data. Mismatches throw IllegalArgumentException, and malformed or
    // missing fields throw IOException.
    fun buildReplyFromConfirmation(
        ownId: String,
        pending: ChatCreateObservation,
        confirmation: MessageContent,
    ): JSONObject
    {
        val payload: JSONObject
        when (confirmation)
        {
            is PayloadMessage ->
            {
                payload = JSONObject(confirmation.payload)
                // The server copy must name this account as sender and the pending recipient, so a
                // confirmation for another conversation is rejected.
                require(
                    readConfirmationString(payload, "sender_owner_id") == ownId &&
                            readConfirmationString(payload, "recipient_owner_id") == pending.recipientOwnerId
                )
                require(readConfirmationString(payload, "sender_device_id") == pending.originDeviceId)
                require(readConfirmationString(payload, "ciphertext") == pending.ciphertext)
                // An absent or non-string reply context reads as null here, so it matches only a
                // pending send without reply context.
                require((payload.opt("reply_context_ciphertext") as? String) == pending.replyContextCiphertext)
                val confirmedMedia = pending.media
                // A text-only send requires all four media fields to be missing or JSON null. A
                // media send requires id and MIME type to be equal, and duration and size to match
                // as integers.
                if (confirmedMedia == null)
                {
                    listOf(
                        "media_id",
                        "media_mime_type",
                        "media_duration_seconds",
                        "media_size_bytes"
                    ).forEach { require(payload.isNull(it)) }
                }
                else
                {
                    require(
                        payload.opt("media_id") == confirmedMedia.id &&
                                payload.opt("media_mime_type") == confirmedMedia.mime
                    )
                    require(
                        optMediaLong(payload, "media_duration_seconds") == confirmedMedia.durationSeconds?.toLong()
                    )
                    val expectedSize = confirmedMedia.sizeBytes
                    require(optMediaLong(payload, "media_size_bytes") == expectedSize)
                }
                // Parsed only for validation; a created_at that is not an ISO-8601 instant throws
                // DateTimeParseException. The optional timestamps are checked the same way, but
                // only when present.
                Instant.parse(readConfirmationString(payload, "created_at")).toEpochMilli()
                listOf("delivered_at", "read_at", "listened_at", "updated_at")
                    .forEach { key -> if (!payload.isNull(key)) Instant.parse(readConfirmationString(payload, key)).toEpochMilli() }
            }
            is ExpiredSignal ->
            {
                // An expiry signal is accepted only for the operation whose idempotency key it
                // names.
                require(confirmation.operationId == pending.idempotencyKey)
                // Without a recorded local creation time the payload cannot be rebuilt.
                // IOException keeps the pending operation rather than inventing a timestamp.
                val localCreatedAt = pending.createdAtMillis
                    ?: throw IOException("Legacy operation has no proven local creation time; retained")
                payload = JSONObject()
                    .put("id", confirmation.messageId)
                    .put("sender_owner_id", ownId)
                    .put("sender_device_id", pending.originDeviceId)
                    .put("recipient_owner_id", pending.recipientOwnerId)
                    .put("ciphertext", pending.ciphertext)
                    .put("created_at", Instant.ofEpochMilli(localCreatedAt).toString())
                    .put(
                        "reply_context_ciphertext",
                        pending.replyContextCiphertext
                    )
                // Media fields are written only for media sends; the text-only case adds none.
                pending.media?.writeToJson(payload)
            }
            else -> throw IOException("Unsupported chat confirmation")
        }

        val canonicalMessageId = readConfirmationString(payload, "id")
        // Applies to both branches: the final id must be non-empty, not the text "null", free of
        // surrounding whitespace, at most 256 characters, and not a local placeholder id.
        require(
            canonicalMessageId.isBlank().not() &&
                    canonicalMessageId != "null" &&
                    canonicalMessageId == canonicalMessageId.trim() &&
                    canonicalMessageId.length <= 256 &&
                    canonicalMessageId.startsWith("local-chat-") == false
        )
        // This key is dropped from every returned payload, including one copied from the server.
        payload.remove("local_peer_public_key")
        return payload
    }


    // Checks that a media upload confirmation matches the pending CHAT_MEDIA message and returns
    // the server's media id. A null recipient or MIME type on the pending message throws
    // IllegalArgumentException from requireNotNull before any comparison.
    fun verifyMediaConfirmation(
        ownId: String,
        pending: ChatMessage,
        confirmation: JSONObject,
    ): String
    {
        require(pending.type == MessageType.CHAT_MEDIA)
        require(readMediaString(confirmation, "sender_owner_id") == ownId)
        require(
            readMediaString(confirmation, "recipient_owner_id") ==
                    requireNotNull(pending.recipientOwnerId)
        )
        require(readMediaString(confirmation, "mime_type") == requireNotNull(pending.mimeType))
        // A JSON null duration on the server side matches only a pending message with no duration.
        require(
            (if (confirmation.isNull("duration_seconds")) null
            else readMediaInteger(confirmation, "duration_seconds")) == pending.durationSeconds?.toLong()
        )
        // The expected size comes from the pending base64 data. For example, 8 base64 characters
        // with one '=' give 6 - 1 = 5 bytes.
        require(readMediaInteger(confirmation, "size_bytes") == pending.expectedMediaSizeBytes())
        // Parsed only to reject a created_at that is not a valid instant.
        Instant.parse(readMediaString(confirmation, "created_at")).toEpochMilli()

        // The id is read last and must pass isValidMediaId, so a local-prefixed or badly shaped id
        // is refused.
        val mediaId = readMediaString(confirmation, "id")
        require(isValidMediaId(mediaId))
        return mediaId
    }

    // Builds the steps that wipe this device's account data and hands them to ApiClient with a
    // supplier of the pending-deletion marker file. Steps are listed in a fixed order, and each
    // returns true only when its area is empty afterwards. The outbox step relies on the archive
    // step appearing before it.
    @JvmStatic
    fun createAccountCleanupPlan(context: Context): ApiClient
    {
        val credentials = AccountSessionStore(context)
        val deletionIntent = File(context.filesDir, "account-local-cleanup-pending-v1")

        // Cache directories under cacheDir that the CACHE step deletes.
        val videoCacheDirs = listOf(
            MEDIA_CACHE,
            "voice-playback-global",
            "chat-voice",
            "chat-camera",
        ).map { directoryName -> File(context.cacheDir, directoryName) }

        // Directories under filesDir and noBackupFilesDir that the CACHE step deletes along with
        // the caches.
        val subscribedFileDirs = listOf(
            File(context.filesDir, "contact-card-backgrounds-v1"),
            File(context.filesDir, "contact-profile-photos-v1"),
            File(context.noBackupFilesDir, "ptt-latest-v1")
        )

        val pendingMarker = { deletionIntent }

        // The integer passed to each BackgroundTask selects what it clears; RUNTIME, ARCHIVE,
        // NOTIFICATIONS and PREFERENCES each use a different one.
        val taskCompletionSources = listOf(
            AccountLocalCleanupStep(StorageArea.RUNTIME)
            {
                BackgroundTask(context, 1).invoke()
            },
            AccountLocalCleanupStep(StorageArea.ARCHIVE)
            {
                BackgroundTask(context, 2).invoke()
            },
            AccountLocalCleanupStep(StorageArea.CREDENTIALS)
            {
                clearCredentials(credentials, context)
            },
            AccountLocalCleanupStep(StorageArea.NOTIFICATIONS)
            {
                BackgroundTask(context, 3).invoke()
            },
            AccountLocalCleanupStep(StorageArea.PREFERENCES)
            {
                BackgroundTask(context, 4).invoke()
            },
            AccountLocalCleanupStep(StorageArea.OUTBOX)
            {
                purgeOutbox()
            },
            AccountLocalCleanupStep(StorageArea.CACHE)
            {
                deleteDirectories(videoCacheDirs, subscribedFileDirs, context)
            },
        )
        return ApiClient(pendingMarker, taskCompletionSources)
    }

    // The cleanup steps: each clears its area and reports whether nothing of it is left.

    private fun clearCredentials(credentials: AccountSessionStore, context: Context): Boolean
    {
        // commit writes synchronously, so the emptiness check that follows sees the result of the
        // clear.
        credentials.prefs.edit().clear().commit()
        return credentials.prefs.all.isEmpty()
    }

    // The reliable outbox is a table of the account archive, so the archive step has removed it.
    private fun purgeOutbox(): Boolean = true

    // Returns true only when none of the directories exists afterwards. A partial
    // deleteRecursively failure therefore reports false instead of being ignored.
    private fun deleteDirectories(cacheDirs: List<File>, fileDirs: List<File>, context: Context): Boolean
    {
        val all = cacheDirs + fileDirs
        for (directory in all) directory.deleteRecursively()
        return all.none { it.exists() }
    }

    // Validates the delivery tokens and wraps them with the observed state. Any bad token fails
    // the whole call with IllegalArgumentException, and nothing is built.
    @JvmStatic
    fun buildStatusLiveData(deliveryTokens: List<String>, observedState: OperationState): z0_2
    {
        // Between 1 and 200 tokens. Each must be non-empty, at most 256 characters, free of
        // surrounding whitespace and commas, and not a local placeholder.
        require(deliveryTokens.size in 1..200)
        deliveryTokens.forEach { token ->
            require(token.isBlank().not())
            require(token.length <= 256)
            require(token == token.trim())
            require(',' !in token)
            require(token.startsWith("local-chat-") == false)
        }
        // Serialized only to bound the size: the JSON array of all tokens must fit in 65,536 UTF-8
        // bytes.
        val filter = JSONArray(deliveryTokens).toString()
        require(filter.toByteArray(Charsets.UTF_8).size <= 65_536)
        return z0_2(n9.m_2.S0(n9.m_2.w0(deliveryTokens)), observedState)
    }

    // Decodes a PTT payload to 16 kHz PCM and returns the number of samples delivered. The sink
    // receives the shared 320-sample buffer and a count of valid samples. The buffer is zeroed
    // right after each call, so the sink must copy the samples rather than keep the array.
    fun decodePttToSink(
        payload: ByteArray,
        ptt: (PCM: ShortArray, frames: Int) -> Unit
    ): Int {
        val parsed = parsePttPayload(payload)
        val expectedFrames = parsed.durationSamples
        // Leading samples to discard across frames. For example, with preSkip 312 the first frame
        // gives only its last 8 samples.
        var skipRemaining = parsed.preSkip
        var totalFrames = 0
        val frameBuffer = ShortArray(320)
        val decoder = AudioCodec(16000)
        try {
            for (packet in parsed.packets as List<ByteArray>) {
                val frameCount = decoder.decode(packet, packet.size, frameBuffer, frameBuffer.size)
                require(frameCount == 320)
                // Discards at most one frame's worth per packet, so a pre-skip above 320 carries
                // into the next frame. parsePttPayload caps it below 641, so it spans at most
                // three frames.
                val ignored = minOf(skipRemaining, frameCount)
                skipRemaining -= ignored
                // Stops at the declared duration, so padding in the final frame is trimmed. Once
                // the total is reached, later frames contribute nothing.
                val available = minOf(frameCount - ignored, expectedFrames - totalFrames)
                if (available > 0) {
                    // Moves the kept samples to the start of the buffer, so the sink always reads
                    // from index 0.
                    if (ignored > 0) System.arraycopy(frameBuffer, ignored, frameBuffer, 0, available)
                    ptt(frameBuffer, available)
                    // Clears the delivered PCM before the next decode.
                    frameBuffer.fill(0, 0, available)
                    totalFrames += available
                }
            }
            // Fails when the packets decoded to fewer samples than declared. The finally block
            // still wipes the buffer on this path and on decoder errors.
            require(totalFrames == expectedFrames)
        } finally {
            frameBuffer.fill(0, 0, frameBuffer.size)
        }
        return totalFrames
    }

    // Returns the field only when it is held as a String; otherwise throws IOException naming the
    // field.
    @JvmStatic
    fun requireEditString(confirmation: JSONObject, field: String): String =
        confirmation.opt(field) as? String ?: throw IOException("Malformed edit confirmation field: $field")

    // Splits an edit payload into the optional peer keys, a copy holding only the signed fields
    // that are present and non-null, and the original object unchanged.
    @JvmStatic
    fun parseEditPayload(payload: JSONObject): EditPayload =
        EditPayload(
            localPeerPublicKey = optPeerField(payload, "local_peer_public_key"),
            peerPublicKeys = EditPayload.PEER_KEY_FIELDS.map { field -> optPeerField(payload, field) },
            payload = JSONObject().also { signed ->
                EditPayload.SIGNED_FIELDS.forEach { field ->
                    if (!payload.isNull(field)) signed.put(field, payload.opt(field))
                }
            },
            complete = payload,
        )

    // Keeps incoming pending requests: the peer is not this owner, the state is PENDING, and the
    // peer sent the request. distinctBy keeps the first link per peer in input order. The stable
    // sort then orders them by ascending revision.
    fun selectPendingPeerLinks(ownerId: String, links: List<ContactLink>): List<ContactLink> =
        links.filter { link ->
            link.peerOwnerId != ownerId &&
                link.state == MessageStatus.PENDING &&
                link.requestedBy == link.peerOwnerId
        }
            .distinctBy { it.peerOwnerId }
            .sortedWith(compareBy<ContactLink> { it.revision })

    // Runs the same sample accounting as decodePttToSink without a sink, proving that the packets
    // decode to exactly the declared duration. It also returns the SHA-256 of the raw payload.
    fun analyzePttPacket(payload: ByteArray): PttOpusPacketInfo
    {
        val parsed = parsePttPayload(payload)
        val expectedFrames = parsed.durationSamples
        var skipRemaining = parsed.preSkip
        var totalFrames = 0
        val frameBuffer = ShortArray(320)
        val decoder = AudioCodec(16000)
        for (packet in parsed.packets as List<ByteArray>)
        {
            val frameCount = decoder.decode(packet, packet.size, frameBuffer, frameBuffer.size)
            require(frameCount == 320)
            { "ptt.opus_packet.v1 requires 20 ms Opus packets" }
            val ignored = minOf(skipRemaining, frameCount)
            skipRemaining -= ignored
            // Counts only samples after pre-skip and up to the declared duration, matching what
            // decodePttToSink would deliver.
            val available = minOf(frameCount - ignored, expectedFrames - totalFrames)
            totalFrames += available
        }
        require(totalFrames == expectedFrames)
        { "PTT packet stream ended before declared duration" }
        return PttOpusPacketInfo(
            opaqueSha256 =
                MessageDigest.getInstance("SHA-256").digest(payload)
                    .joinToString("") { byte -> "%02x".format(byte) },
            durationSamples = expectedFrames,
            preSkip = parsed.preSkip,
            packetCount = parsed.packets.size,
        )
    }

    // Parses the PTT container: an 8-byte magic, schema 1, flags 0, a 16,000 Hz rate, a 320-sample
    // frame and pre-skip, duration and packet count fields, then length-prefixed packets. All
    // integers are big-endian, as DataInputStream reads them. Any violation throws
    // IllegalArgumentException.
    fun parsePttPayload(payload: ByteArray): ParsedAudioPackets
    {
        // The size must be at least 25 and below 491,521 bytes.
        require(payload.size in 25..<491_521)
        { "PTT plaintext is outside bounds" }
        // readUnsignedShort and readInt throw EOFException on a short input; only the magic and
        // packet reads convert truncation to IllegalArgumentException.
        DataInputStream(payload.inputStream()).use { input ->
            val magic = ByteArray(pttMagic.size)
            try
            {
                input.readFully(magic)
            }
            catch (error: Throwable)
            {
                throw IllegalArgumentException("Truncated PTT header", error)
            }
            require(magic.contentEquals(pttMagic))
            { "Invalid PTT magic" }
            require(input.readUnsignedByte() == 1)
            { "Unsupported PTT schema" }
            require(input.readUnsignedByte() == 0)
            { "Unsupported PTT flags" }
            require(input.readInt() == 16_000)
            { "Unexpected PTT sample rate" }
            require(input.readUnsignedShort() == 320)
            { "Unexpected PTT frame size" }
            // Pre-skip must be 1 to 640, which covers at most two full 320-sample frames.
            val preSkip = input.readUnsignedShort()
            require(preSkip in 1..<641) { "Invalid PTT pre-skip" }
            val durationSamples = input.readInt()
            require(durationSamples in 320..<2_880_001)
            { "PTT duration is outside bounds" }
            val packetCount = input.readInt()
            // Between 2 and 9,001 packets. Each is read with a 2-byte length of 1 to 320 bytes.
            require(packetCount in 2..<9_002)
            { "PTT packet count is outside bounds" }
            // Total Opus bytes, kept as a Long for the bitrate check below.
            var encodedSize = 0L
            val packets = MutableList(packetCount) {
                val packetSize = input.readUnsignedShort()
                require(packetSize in 1..<321)
                { "PTT Opus packet exceeds bound" }
                val encodedPacket = ByteArray(packetSize)
                try
                {
                    input.readFully(encodedPacket)
                }
                catch (error: Throwable)
                {
                    throw IllegalArgumentException("Truncated PTT packet", error)
                }
                encodedSize += packetSize
                encodedPacket
            }
            // The container must end exactly after the last packet.
            require(input.read() == -1) { "Trailing PTT bytes" }
            // The packets must cover pre-skip plus duration. For example, pre-skip 312 and
            // duration 16,000 need 16,312 samples, so at least 51 packets of 320.
            require(packetCount * 320 >= preSkip + durationSamples)
            { "PTT packet clock is too short" }
            // Allows at most one frame of padding. With the same numbers, (packetCount - 1) * 320
            // must stay below 16,632, so 51 or 52 packets pass.
            require((packetCount - 1) * 320 < preSkip + durationSamples + 320)
            { "PTT packet clock contains excessive padding" }
            // Limits the average rate to 32 kbit/s. One second (16,000 samples) allows 4,000
            // encoded bytes, since 4,000 * 8 * 16,000 = 16,000 * 32,000.
            require(encodedSize * 8 * 16_000 <= durationSamples.toLong() * 32_000)
            { "PTT average Opus bitrate exceeds bound" }
            return ParsedAudioPackets(
                packets = packets,
                preSkip = preSkip,
                durationSamples = durationSamples,
            )
        }
    }

    // Validates a mono, single-stream Ogg Opus voice file and decodes it to build a 64-bar
    // waveform. It returns the duration, the pre-skip, the audio packet count and the payload's
    // SHA-256. Each Ogg page must carry exactly one whole packet. Every failed rule throws
    // IllegalArgumentException.
    fun parseVoiceOggOpus(payload: ByteArray): VoiceOpusOggInfo
    {
        require(payload.size in 1..<(voiceMaxBytes + 1))
        { "Ogg Opus plaintext exceeds bound" }
        val pages = mutableListOf<OggPage>()
        // offset walks page by page; every page must continue the sequence number from 0 and share
        // the first page's serial.
        var offset = 0
        var nextSequence = 0
        var streamSerial: Int? = null
        while (offset < payload.size)
        {
            // 27 bytes is the fixed Ogg page header: capture pattern, version, flags, 8-byte
            // granule, serial, sequence, CRC at byte 22, and segment count at byte 26.
            require(payload.size - offset >= 27)
            { "Truncated Ogg page" }
            require(payload.copyOfRange(offset, offset + 4).contentEquals("OggS".toByteArray()))
            { "Invalid Ogg capture pattern" }
            require(payload[offset + 4] == 0.toByte())
            { "Unsupported Ogg version" }
            // Only the BOS (0x02) and EOS (0x04) bits may be set: 0xF8 covers the undefined bits
            // and 0x01 marks a continued packet.
            val header = payload[offset + 5].toInt() and 0xFF
            require((header and 0xF8) == 0)
            { "Unsupported Ogg header flags" }
            require((header and 0x01) == 0)
            { "Continued Ogg packets are not allowed" }
            // Assembles the granule position as a little-endian 64-bit value from bytes 6 to 13.
            val granule = (0..7).fold(0L) { value, index ->
                value or ((payload[offset + 6 + index].toLong() and 0xFFL) shl (index * 8))
            }
            val serial = readLeInt(offset + 14, payload)
            // The first page fixes the serial, and every later page must repeat it.
            if (streamSerial == null) streamSerial = serial else require(serial == streamSerial)
            { "Multiplexed Ogg streams are not allowed" }
            val sequence = readLeInt(offset + 18, payload)
            require(sequence == nextSequence)
            { "Non-contiguous Ogg sequence" }
            nextSequence += 1
            val segmentCount = payload[offset + 26].toInt() and 0xFF
            require(segmentCount > 0 && payload.size - offset >= 27 + segmentCount)
            { "Invalid Ogg lacing table" }
            var packetSize = 0
            // One packet per page: every lacing value before the last must be 255, and the last
            // must be below 255. For example, a 300-byte packet is laced as 255, 45.
            for (index in 0..<segmentCount)
            {
                val segmentSize = payload[offset + 27 + index].toInt() and 0xFF
                require(index >= segmentCount - 1 || segmentSize == 255)
                { "Multiple Ogg packets per page are not allowed" }
                require(index != segmentCount - 1 || segmentSize < 255)
                { "Continued Ogg packet is not allowed" }
                packetSize += segmentSize
            }
            val segmentEnd = offset + 27 + segmentCount
            val pageSize = segmentEnd + packetSize - offset
            // 65,307 is the largest page: 27 + 255 lacing bytes + 255 * 255 data bytes.
            require(pageSize <= 65_307 && payload.size - offset >= pageSize)
            { "Truncated or oversized Ogg page" }
            // Works on a copy because the CRC field is zeroed before hashing, as Ogg requires, and
            // the payload itself must stay intact for the final hash.
            val header27 = payload.copyOfRange(offset, offset + pageSize)
            val expectedCrc = readLeInt(22, header27)
            writeLeInt(header27, 22, 0)
            // The CRC is read from the copy at page-relative offset 22 before zeroing, then
            // compared with the CRC of the zeroed page.
            require(computeCrc(header27) == expectedCrc) { "Invalid Ogg CRC" }
            val packetStart = segmentEnd
            val packet = payload.copyOfRange(packetStart, packetStart + packetSize)
            pages += OggPage(header, granule, packet)
            // Stops parsing early once the page count passes the limit, rather than after the
            // whole file is read.
            require(pages.size <= voiceMaxOggPages + 2)
            { "Too many Ogg pages" }
            offset += pageSize
        }

        // The first page must carry exactly BOS and no other flag. No later page may carry BOS,
        // and only the last page may carry EOS.
        require(pages.firstOrNull()?.flags == 2)
        require(pages.drop(1).none { (it.flags and 2) != 0 })
        { "Multiple Ogg BOS pages" }
        require(pages.dropLast(1).none { (it.flags and 4) != 0 })
        { "Early Ogg EOS" }
        // The total must be 3 to voiceMaxOggPages + 2: two header pages plus at least one audio
        // page.
        require(pages.size in 3..<(voiceMaxOggPages + 3))
        { "Unexpected Ogg page count" }
        val identification = pages[0]
        val comments = pages[1]
        require(identification.flags == 2 && identification.granule == 0L)
        { "Invalid Opus BOS page" }
        require(comments.flags == 0 && comments.granule == 0L)
        { "Invalid OpusTags page" }
        // The OpusHead packet is 19 bytes: magic, version 1 at byte 8, channel count 1 at byte 9,
        // pre-skip, 48 kHz input rate, zero gain and mapping family 0.
        require(
            identification.packet.size == 19 &&
                    identification.packet.copyOfRange(0, 8).contentEquals("OpusHead".toByteArray())
        )
        require(identification.packet[8].toInt() == 1 && identification.packet[9].toInt() == 1)
        { "Unsupported OpusHead" }
        // Pre-skip is little-endian at bytes 10 and 11 and must be 1 to 3,840 samples at 48 kHz.
        val preSkip = (identification.packet[10].toInt() and 0xFF) or
                ((identification.packet[11].toInt() and 0xFF) shl 8)
        require(preSkip in 1..<3841)
        // The sample rate is little-endian at byte 12; the bytes 0x80 0xBB 0x00 0x00 give 48,000.
        require(readLeInt(12, identification.packet) == 48_000)
        val outputGain = (identification.packet[16].toInt() and 0xFF) or
                ((identification.packet[17].toInt() and 0xFF) shl 8)
        // Output gain at bytes 16 and 17 must be zero, and the channel mapping family at byte 18
        // must be 0.
        require(outputGain == 0 && identification.packet[18].toInt() == 0)
        { "Unsupported Opus mapping or gain" }
        require(
            comments.packet.size >= 16 &&
                    comments.packet.copyOfRange(0, 8).contentEquals("OpusTags".toByteArray())
        )
        // OpusTags layout: 8-byte magic, 4-byte vendor length, the vendor string, and a 4-byte
        // comment count. The total must be exactly 16 + vendor length, with vendor length 0 to 64.
        val vendorSize = readLeInt(8, comments.packet)
        require(vendorSize in 0..<65 && comments.packet.size == 16 + vendorSize)
        // A comment count of zero is required, and the exact size check above leaves no room for
        // comment data.
        require(readLeInt(12 + vendorSize, comments.packet) == 0)
        { "Opus comments are not allowed" }
        require(
            String(comments.packet.copyOfRange(12, 12 + vendorSize), Charsets.UTF_8) == voiceVendor
        )
        { "Unexpected OpusTags vendor" }
        // Everything after the two header pages is audio, one Opus packet per page.
        val audioPages = pages.drop(2)
        require(audioPages.size <= voiceMaxOggPages)
        { "Too many Opus packets" }
        require(audioPages.last().flags == 4)
        { "Missing Ogg EOS" }
        require(audioPages.dropLast(1).all { page -> page.flags == 0 })
        { "Unexpected Ogg audio flags" }
        require(audioPages.all { page -> page.packet.size in 1..<321 })
        { "Opus packet exceeds bound" }
        // Granules may repeat but never decrease.
        var previousGranule = 0L
        for (page in audioPages)
        {
            require(page.granule >= previousGranule)
            { "Non-monotonic Ogg granule" }
            previousGranule = page.granule
        }
        // The last granule minus pre-skip is the playable length. For example, granule 48,312 with
        // pre-skip 312 gives 48,000 samples, the minimum of one second.
        val durationSamples = (audioPages.last().granule - preSkip).toInt()
        // 48,000 to 28,800,000 samples is 1 to 600 seconds at 48 kHz.
        require(durationSamples in 48_000..<28_800_001)
        { "Voice duration is outside bounds" }
        // Limits the average rate to 48 kbit/s: total packet bytes * 8 over duration / 48,000
        // seconds.
        require(
            audioPages.sumOf { page -> page.packet.size.toLong() } * 8 * 48_000 <=
                    48_000L * durationSamples
        )
        { "Average Opus packet bitrate exceeds bound" }

        // decode all frames and discard only pre-skip plus final granule trim.
        val decoder = AudioCodec(48_000)
        // Each packet must decode to 960 samples, one 20 ms frame at 48 kHz.
        val pcm = ShortArray(960)
        val bins = DoubleArray(voiceWaveformBins)
        val counts = IntArray(voiceWaveformBins)
        var clock = 0L
        var emitted = 0
        for (audioPage in audioPages)
        {
            val packet = audioPage.packet
            val frameCount = decoder.decode(packet, packet.size, pcm, pcm.size)
            require(frameCount == 960)
            { "voice.opus_ogg.v1 requires one 20 ms frame per packet" }
            for (frame in 0..<frameCount)
            {
                // absoluteIndex counts every decoded sample. Samples before pre-skip are dropped,
                // and decoding continues after the duration is reached, but those samples are not
                // counted.
                val absoluteIndex = clock + frame
                val keep = absoluteIndex >= preSkip && emitted < durationSamples
                if (keep)
                {
                    // Spreads kept samples evenly over the bars. With duration 48,000, sample 750
                    // gives 750 * 64 / 48,000 = 1, so bar 1.
                    val bin = ((emitted.toLong() * voiceWaveformBins) / durationSamples)
                        .toInt()
                        .coerceIn(0, voiceWaveformBins - 1)
                    // Accumulates squared normalized amplitude, so each bar becomes an RMS level
                    // after division by its count.
                    val value = kotlin.math.abs(pcm[frame].toInt()).toDouble() / Short.MAX_VALUE
                    bins[bin] += value * value
                    counts[bin] += 1
                    emitted += 1
                }
            }
            clock += frameCount
        }
        // Fails when the packets end before pre-skip plus duration has been decoded.
        require(emitted == durationSamples)
        { "Opus stream ended before final granule" }
        // normalize against the loudest bin, with a small floor.
        val averaged = bins.indices.map { index ->
            if (counts[index] == 0) 0f
            else kotlin.math.sqrt(bins[index] / counts[index]).toFloat()
        }
        // A silent recording would divide by zero, so the reference never drops below 0.0001.
        val reference = averaged.maxOrNull()?.takeUnless { it < 0.0001f } ?: 0.0001f
        return VoiceOpusOggInfo(
            durationSamples = durationSamples,
            preSkip = preSkip,
            packetCount = audioPages.size,
            waveform = averaged.map { raw ->
                val relative = (raw / reference).coerceIn(0f, 1f)
                // The square root lifts quiet bars, and the result is mapped into 0.045 to 1 so
                // that no bar is flat. For example, relative 0.25 gives 0.5, and 0.045 + 0.5 *
                // 0.955 = 0.5225.
                val compressed = kotlin.math.sqrt(relative)
                (0.045f + compressed * 0.955f).coerceIn(0.045f, 1f)
            },
            opaqueSha256 =
                MessageDigest.getInstance("SHA-256").digest(payload)
                    .joinToString("") { byte -> "%02x".format(byte) },
        )
    }

    // Reads four bytes as a little-endian Int; an offset within 3 bytes of the end throws
    // ArrayIndexOutOfBoundsException.
    fun readLeInt(offset: Int, payload: ByteArray): Int
    {
        return (payload[offset].toInt() and 0xFF) or
                ((payload[offset + 1].toInt() and 0xFF) shl 8) or
                ((payload[offset + 2].toInt() and 0xFF) shl 16) or
                ((payload[offset + 3].toInt() and 0xFF) shl 24)
    }

    // Requires 8 to 100 characters from letters, digits, '_' and '-', and rejects ids starting
    // with "local-".
    @JvmStatic
    fun isValidMediaId(value: String): Boolean
    {
        return Pattern.compile("[A-Za-z0-9_-]{8,100}").matcher(value).matches() &&
                !value.startsWith("local-")
    }

    // Derives the decoded size from the base64 text length, without decoding. The length must be a
    // non-zero multiple of 4 and the result 1 to 16,777,216 bytes. For example, "QUI=" gives 4 / 4
    // * 3 - 1 = 2.
    fun ChatMessage.expectedMediaSizeBytes(): Long
    {
        val encoded = requireNotNull(mediaBase64)
        require(encoded.length > 0 && encoded.length % 4 == 0)
        val decodedLength = encoded.length.toLong() / 4 * 3
        // Only '=' characters among the last two count, which matches base64's at most two padding
        // characters.
        val padding = encoded.takeLast(2).count { it == '=' }
        val size = decodedLength - padding
        require(size in 1L..16_777_216L)
        return size
    }

    // Writes a pending marker before and a ready marker after the change, under a file lock.
    fun runTimelineMediaVersionChange(directory: File, change: () -> Unit)
    {
        // Creates the directory if needed; it fails only when the path exists and is not a
        // directory.
        check(directory.mkdirs() || directory.isDirectory)
        // The lock file is opened in append mode so its content is never truncated. channel.lock
        // blocks until this process holds an exclusive lock, which serializes changes across
        // processes.
        FileOutputStream(File(directory, "timeline-media-version-v1.lock"), true).channel.use { channel ->
            channel.lock().use {
                val versionId = UUID.randomUUID().toString()
                writeVersionFile(directory, "pending:$versionId")
                // If change throws, the "pending:" marker stays on disk without a matching
                // "ready:", so a reader can tell that the change did not complete.
                change()
                writeVersionFile(directory, "ready:$versionId")
            }
        }
    }

    // Writes value as four little-endian bytes, the inverse of readLeInt.
    fun writeLeInt(target: ByteArray, offset: Int, value: Int)
    {
        repeat(4) { index ->
            target[offset + index] = (value ushr (index * 8)).toByte()
        }
    }

    // Computes the Ogg page checksum: CRC-32 with polynomial 0x04C11DB7, processed most
    // significant bit first, starting from 0 and with no final inversion.
    fun computeCrc(page: ByteArray): Int
    {
        var crc = 0
        page.forEach { byte ->
            crc = crc xor ((byte.toInt() and 0xFF) shl 24)
            repeat(8) {
                // Checks the top bit before the shift drops it, because it decides whether the
                // polynomial is applied.
                val wasSet = (crc and 0x80000000.toInt()) != 0
                crc = crc shl 1
                if (wasSet) crc = crc xor 0x04C11DB7
            }
        }
        return crc
    }

    // Parses one contact link from server JSON and enforces its consistency rules. A wrong peer id
    // throws IllegalArgumentException, and structural rule breaks throw IllegalStateException from
    // check. An unknown state throws NoSuchElementException from single.
    fun parsePeerLink(ownerId: String, expectedPeerId: String?, json: JSONObject): ContactLink
    {
        val peerId = json.getString("peer_id")
        // The peer id must be 1 to 128 characters from letters, digits, '_' and '-'. It must
        // differ from the owner and, when an expected peer is given, equal it.
        if (!Pattern.compile("[A-Za-z0-9_-]{1,128}").matcher(peerId).matches() ||
            peerId == ownerId ||
            expectedPeerId != null && peerId != expectedPeerId)
        {
            throw IllegalArgumentException("\u041e\u0442\u0432\u0435\u0442 \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u0430 \u043e\u0442\u043d\u043e\u0441\u0438\u0442\u0441\u044f \u043a \u0434\u0440\u0443\u0433\u043e\u043c\u0443 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044e")
        }
        val stateValue = json.getString("state")
        // single also fails if two states share a wire value.
        val state = MessageStatus.entries.single { it.wireValue == stateValue }
        val revisionValue = json.get("revision")
        check(revisionValue is Int || revisionValue is Long)
        val revision = (revisionValue as Number).toLong()
        // Revision is a non-negative integer, and it is zero exactly when the state is NONE.
        check(revision >= 0L && (state == MessageStatus.NONE) == (revision == 0L))
        // Both request keys must be present, although either may be JSON null; together with the
        // next check, they are null together or set together.
        check(json.has("request_id") && json.has("requested_by"))
        val requestId = if (json.isNull("request_id"))
        {
            null
        }
        else
        {
            json.getString("request_id").also { check(!it.isBlank() && it.length <= 80) }
        }
        val requestedBy = if (json.isNull("requested_by"))
        {
            null
        }
        else
        {
            json.getString("requested_by").also { check(it == ownerId || it == peerId) }
        }
        check((requestId == null) == (requestedBy == null))
        // PENDING and REJECTED links need a request, and a NONE link must have none.
        check(!(state == MessageStatus.PENDING && requestId == null))
        check(!(state == MessageStatus.REJECTED && requestId == null))
        check(!(state == MessageStatus.NONE && requestId != null))
        var syncRevision = 0L
        // sync_revision is optional and defaults to 0, but when present it must be a non-negative
        // integer.
        if (json.has("sync_revision"))
        {
            val syncValue = json.get("sync_revision")
            check(syncValue is Int || syncValue is Long)
            syncRevision = (syncValue as Number).toLong()
            check(syncRevision >= 0L)
        }
        // isNull is true for a missing key as well as for JSON null, so both name fields are
        // optional.
        val username = if (json.isNull("username")) null else json.getString("username")
        val displayName = if (json.isNull("display_name")) null else json.getString("display_name")
        return ContactLink(peerId, state, revision, requestId, requestedBy, username, displayName, syncRevision)
    }

}
