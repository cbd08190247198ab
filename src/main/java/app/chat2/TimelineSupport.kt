/*
 * Shared helpers for the chat timeline: they rebuild contact, message and call lists immutably,
 * parse and validate server JSON, receipts and HTTP ranges, and check encrypted chat media before
 * it is archived. The contact and call helpers copy only entries that actually change and return
 * new ArrayLists, so callers can compare old and new lists. Storage helpers hand out one file
 * guard per account hash directory and install SQLite triggers that bump a single revision counter
 * whenever timeline tables change. File helpers clean untrusted file names and replace updater
 * files by atomic rename, followed by a directory sync.
 */
@file:JvmName("TimelineSupport")

package app.chat2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.archive.ArchiveOperation
import app.battery.SortingComparator
import app.sorting.ComparatorFactory
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.file.AccessDeniedException
import java.nio.file.StandardOpenOption
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64

/**
 * Built once at file level and reused by every sortByPriority call.
 */
private val comparator = SortingComparator(3, ComparatorFactory(10))

/**
 * Java formats a negative Byte with %x as unsigned, so each byte gives exactly two lowercase
 * digits and a SHA-256 digest always gives 64 characters.
 */
fun sha256Hex(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { byte -> "%02x".format(byte) }

fun List<ContactInfo>.withResolvedNames(
    names: Map<String, String>,
): ArrayList<ContactInfo> {
    // The names map is keyed by ownerId; when no entry exists or sanitize yields null, the current
    // avatarColorId is kept and the original contact instance is returned.
    return map { contact ->
        val resolved = names[contact.ownerId]?.let(AccentColor::sanitize) ?: contact.avatarColorId
        if (resolved == contact.avatarColorId) contact else contact.copy(avatarColorId = resolved)
    }.toCollection(ArrayList(size))
}

fun ArrayList<ContactInfo>.applyOwnerUpdates(
    updates: Map<String, ContactCardBackground?>,
): ArrayList<ContactInfo> {
    return mapTo(ArrayList(size)) { contact ->
        val cardBackground = updates[contact.ownerId]
        if (cardBackground == contact.cardBackground) {
            contact
        } else {
            contact.copy(cardBackground = cardBackground)
        }
    }
}

fun ArrayList<ContactInfo>.applyFlagUpdates(
    updates: Map<String, ContactProfilePhoto?>,
): ArrayList<ContactInfo> {
    return mapTo(ArrayList(size)) { contact ->
        val profilePhoto = updates[contact.ownerId]
        if (profilePhoto == contact.profilePhoto) {
            contact
        } else {
            contact.copy(profilePhoto = profilePhoto)
        }
    }
}

/**
 * Shadows the two-argument standard synchronized, so every caller locks the same
 * AccountSessionStore.SESSION_LOCK; the JVM name keeps the compiled method distinct.
 */
@JvmName("runSynchronized")
inline fun <T> synchronized(block: () -> T): T = synchronized(AccountSessionStore.SESSION_LOCK, block)

/** Applies visible updates and removals to [current]; returns the sorted contacts and the removed ids. */
fun mergeStateChanges(current: List<ContactInfo>, changed: ArrayList<ContactInfo>): ContactDeltaResult {
    // Keyed by ownerId, so when the same id appears twice in changed, the later update wins.
    val contacts = current.associateBy { it.ownerId }.toMutableMap()
    val removed = LinkedHashSet<String>()
    for (update in changed) {
        // A hidden update records the id as removed even when current did not contain it. An id
        // hidden and then shown again stays in removed while also being present in contacts.
        if (update.visible) contacts[update.ownerId] = update else { contacts.remove(update.ownerId); removed.add(update.ownerId) }
    }
    val changedIds = removed
    return ContactDeltaResult(contacts.values.sortedWith(ComparatorFactory(8)), changedIds)
}

/**
 * Each require throws IllegalArgumentException, so the item is rejected before any key material is
 * derived. On success, the returned operation carries the still-encrypted bytes, not the
 * plaintext.
 */
fun verifyChatMedia(session: AccountSession, item: ChatMessage): ArchiveOperation {
    val accountId = session.accountId
    require(item.type == MessageType.CHAT_MEDIA)
    require(MediaPayloadUtils.isValidMediaId(requireNotNull(item.uploadedMediaId)))
    requireNotNull(item.mediaMimeType)
    val expectedBytes = MediaPayloadUtils.expectedMediaSizeBytes(item)
    val ciphertext = Base64.getDecoder().decode(requireNotNull(item.encryptedMediaPayload))
    // The decoded payload must match the size computed from the item's metadata byte for byte.
    require(ciphertext.size.toLong() == expectedBytes)
    val key = KeyCrypto.deriveChatKey(
        accountId,
        session.privateKeyBase64,
        requireNotNull(item.recipientOwnerId),
        requireNotNull(item.peerPublicKey),
    )
    // The nested finally blocks zero the plaintext and the derived key even when decryption or the
    // non-empty check throws.
    try {
        val plaintext = ChatCipher(key, true).decryptBytes(ciphertext.toString(Charsets.UTF_8))
        try {
            require(plaintext.isNotEmpty())
        } finally {
            plaintext.fill(0)
        }
    } finally {
        key.fill(0)
    }
    return ArchiveOperation(accountId, session.deviceId, item, ciphertext)
}

internal fun openAccountCache(baseDirectory: File, accountId: String): AccountFileGuard =
    openHashCache(baseDirectory, MediaPayloadUtils.hashAccountId(accountId))

internal fun openHashCache(baseDirectory: File, hash: String): AccountFileGuard {
    // Only 64 lowercase hex characters are accepted, matching sha256Hex output, so the hash cannot
    // hold path separators or "..".
    require(Regex("[a-f0-9]{64}").matches(hash))
    val root = baseDirectory.absoluteFile.toPath().normalize().toFile()
    val target = File(root, hash)
    // computeIfAbsent on the normalized target path gives concurrent callers for one account the
    // same guard. The database lives inside the hash directory, while the deleting and deleted
    // markers sit beside it in the root.
    return (AccountFileGuard.lockRegistry as java.util.concurrent.ConcurrentHashMap<String, AccountFileGuard>).computeIfAbsent(target.path) {
        AccountFileGuard(File(target, "archive.db"), File(root, "$hash.deleting"), File(root, "$hash.deleted"))
    }
}

/**
 * Each part is written as a quote, its length, a colon and the text, so ("a","bc") and ("ab","c")
 * cannot collide. For example, "ab","x","" becomes "\"2:ab\"1:x\"0:".
 */
internal fun joinKey(accountId: String, id: String, end: String): String =
    listOf(accountId, id, end).joinToString("") { "\"${it.length}:$it" }

/**
 * Duplicates are dropped within each list only, keeping the first occurrence, so a message and a
 * call sharing an id both survive.
 */
internal fun mergeItemsAndCalls(items: List<ChatMessage2>, calls: List<ChatCall>): List<Any> =
    (
        items.distinctBy { it.id }.map(::MessageItem) +
            calls.distinctBy { it.id }.map(::CallEntry)
        ).sortedWith(ComparatorFactory(5))

/**
 * "  éva" gives "É". Text with no letter or digit, such as "!!" or "", gives the bullet.
 * Uppercasing may return more than one character for some letters.
 */
fun String.initialOf(): String =
    trim().firstOrNull(Char::isLetterOrDigit)?.toString()?.uppercase() ?: "•"

/**
 * The rest of the text must be URL-safe Base64. Bad Base64 throws inside runCatching and becomes
 * null, just like a missing prefix.
 */
fun decodeFileReference(plaintext: String): String? {
    if (!plaintext.startsWith("file:v1:")) return null
    return runCatching {
        val encoded = plaintext.removePrefix("file:v1:")
        sanitizeFileName(Base64.getUrlDecoder().decode(encoded).toString(Charsets.UTF_8))
    }.getOrNull()
}

fun List<ChatMessage2>.distinctById(): ArrayList<ChatMessage2> =
    distinctBy(ChatMessage2::id).toCollection(ArrayList())

/**
 * Falls back to a generic message carrying the HTTP code when the body is not JSON, or when detail
 * is missing, blank or of another type. One specific detail code maps to its own fixed text.
 */
fun httpErrorMessage(code: Int, raw: String): String {
    val json = runCatching { JSONObject(raw) }.getOrNull() ?: return "Сервер вернул HTTP $code"
    return when (val detail = json.opt("detail")) {
        is JSONObject -> if (detail.optString("code") == "production_test_registration_forbidden") {
            "Техническое тестовое устройство нельзя подключить к рабочему серверу"
        } else {
            detail.optString("message").takeIf(String::isNotBlank) ?: "Сервер вернул HTTP $code"
        }
        is String -> detail.takeIf(String::isNotBlank) ?: "Сервер вернул HTTP $code"
        else -> "Сервер вернул HTTP $code"
    }
}

/**
 * The deadline is inclusive: a call whose expiry equals now is converted. Calls with no expiry
 * stay ringing.
 */
fun markRingingAsUnanswered(calls: List<ChatCall>, nowEpochMillis: Long): ArrayList<ChatCall> =
    calls.map { call ->
        val expiresAt = call.ringingExpiresAtEpochMillis
        if (call.outcome == CallState.RINGING && expiresAt != null && nowEpochMillis >= expiresAt) {
            // Past its ring deadline, a ringing call is reported as unanswered.
            call.copy(directionKnown = false, outcome = CallState.UNANSWERED)
        } else {
            call
        }
    }.toCollection(ArrayList(calls.size))

private fun JSONObject.optNonBlankString(key: String): String? = AccountArchive.optNonBlankString(this, key)

/**
 * Required keys use getString or getLong and throw JSONException when absent; an unknown kind
 * makes valueOf throw IllegalArgumentException. isNull is true both for a missing key and for JSON
 * null, so either gives a null duration or timestamp.
 */
fun JSONObject.toChatMessage(): ChatMessage = ChatMessage(
    id = getString("id"),
    type = MessageType.valueOf(getString("kind")),
    idempotencyKey = getString("idempotency_key"),
    voiceId = optNonBlankString("signal_type"),
    callId = optNonBlankString("signal_id"),
    voiceTargetId = optNonBlankString("message_id"),
    recipientOwnerId = optNonBlankString("recipient_owner_id"),
    ciphertext = optNonBlankString("ciphertext"),
    replyContextCiphertext = optNonBlankString("reply_context_ciphertext"),
    mediaMimeType = optNonBlankString("media_mime_type"),
    mediaDurationSeconds = if (isNull("media_duration_seconds")) null else optInt("media_duration_seconds"),
    encryptedMediaPayload = optNonBlankString("encrypted_media_payload"),
    mediaIdempotencyKey = optNonBlankString("media_idempotency_key"),
    expectedUpdatedAt = optNonBlankString("expected_updated_at"),
    createdAtEpochMillis = if (isNull("created_ms")) null else getLong("created_ms"),
    peerPublicKey = optNonBlankString("peer_public_key"),
    uploadedMediaId = optNonBlankString("uploaded_media_id"),
    recoveryMode = when (opt("media_recovery")) {
        // An absent or null recovery field means LEGACY. An unrecognized value throws IOException
        // rather than guessing a mode.
        null, JSONObject.NULL -> HandshakeVersion.LEGACY
        "n" -> HandshakeVersion.NEGOTIATE
        "b" -> HandshakeVersion.BOUND_V1
        else -> throw IOException("Unknown media recovery mode; row retained")
    },
)

/**
 * Raw audio bytes count even without a MIME type, and the MIME prefix check ignores case.
 */
fun ChatMessage2.isAudioAttachment(): Boolean =
    audioBytes != null || mediaMimeType?.startsWith("audio/", ignoreCase = true) == true

fun ArrayList<Any>.sortByPriority(): List<Any> = sortedWith(comparator)

internal fun createTimelineSchema(database: SQLiteDatabase) {
    // INSERT OR IGNORE creates the singleton row at revision 0 only once, so running the schema
    // again does not reset the counter.
    database.execSQL("CREATE TABLE IF NOT EXISTS timeline_content_version(singleton INTEGER PRIMARY KEY CHECK(singleton=1),revision INTEGER NOT NULL)")
    database.execSQL("INSERT OR IGNORE INTO timeline_content_version VALUES(1,0)")
    (
        mapOf(
            "messages" to listOf("id", "peer_id", "created_ms", "media_id", "mime_type", "payload"),
            "calls" to listOf("id", "peer_id", "created_ms", "revision", "payload"),
            "local_call_observations" to listOf(
                "call_id",
                "device_id",
                "peer_id",
                "revision",
                "created_ms",
                "incoming_ring",
                "envelope",
                "peer_public_key",
            ),
            "call_timeline_entries" to listOf("id", "peer_id", "created_ms"),
            "explicit_deletions" to listOf("id"),
            "locally_hidden_messages" to listOf("id"),
            "locally_hidden_calls" to listOf("id"),
            "locally_removed_media" to listOf("media_id"),
            "chat_receipt_facts" to listOf("origin_device_id", "message_id", "desired"),
            "media_download_state" to listOf("message_id", "media_id", "saved"),
        )
        ).forEach { (table, columns) ->
            listOf("INSERT", "DELETE", "UPDATE").forEach { operation ->
                val guard = if (operation == "UPDATE") {
                    "WHEN ${columns.joinToString(" OR ") { column -> "new.$column IS NOT old.$column" }}"
                } else ""
                // Installs three triggers on each of the ten tables, thirty in all. UPDATE
                // triggers fire only when a listed column changes; IS NOT treats NULL to NULL as
                // unchanged. IF NOT EXISTS leaves any existing trigger of the same name as it is.
                database.execSQL(
                    "CREATE TRIGGER IF NOT EXISTS timeline_v1_${table}_${operation.lowercase()}\n" +
                        "                    AFTER $operation ON $table $guard BEGIN\n" +
                        "                    UPDATE timeline_content_version SET revision=revision+1 WHERE singleton=1;\n" +
                        "                    END",
                )
            }
        }
}

fun isLocationSharingEnabled(context: Context): Boolean {
    val applicationContext = context.applicationContext
    val account = AccountSessionStore(applicationContext).getSession()
    val preferences = applicationContext.applicationContext.getSharedPreferences("klavsutshub-location-sharing-v1", Context.MODE_PRIVATE)
    // Sharing counts as on only when the stored account and device ids match the current session,
    // so switching account or device reads as disabled.
    return account != null &&
        preferences.getString("account-id", null) == account.accountId &&
        preferences.getString("device-id", null) == account.deviceId &&
        preferences.getBoolean("enabled", false)
}

/**
 * Hashes the UTF-8 bytes of the message ciphertext and fails with IllegalArgumentException when it
 * is null.
 */
fun itemHashDigest(item: ChatMessage): String =
    MessageDigest.getInstance("SHA-256")
        .digest(requireNotNull(item.ciphertext).toByteArray(Charsets.UTF_8))
        .joinToString("") { byte -> "%02x".format(byte) }

fun toRecoveryJson(item: ChatMessage): JSONObject {
    // NEGOTIATE items cannot be recovered this way. LEGACY items get no binding, and BOUND_V1
    // items also tie the media to the message operation id and ciphertext hash.
    require(item.type == MessageType.CHAT_MEDIA && item.recoveryMode != HandshakeVersion.NEGOTIATE)
    return JSONObject()
        .put("recipient_owner_id", requireNotNull(item.recipientOwnerId))
        .put("mime_type", requireNotNull(item.mediaMimeType))
        .put("duration_seconds", item.mediaDurationSeconds as Any?)
        .put("encrypted_payload", requireNotNull(item.encryptedMediaPayload))
        .put("idempotency_key", requireNotNull(item.mediaIdempotencyKey))
        .also { recoveryJson ->
            if (item.recoveryMode == HandshakeVersion.BOUND_V1) {
                recoveryJson.put(
                    "recovery_binding",
                    JSONObject()
                        .put("version", 1)
                        .put("message_operation_id", item.idempotencyKey)
                        .put("message_ciphertext_sha256", itemHashDigest(item)),
                )
            }
        }
}

fun parseProfile(root: JSONObject, expectedAccountId: String): PublicProfile {
    // A mismatched account, or any failed check, throws IllegalStateException.
    check(root.getString("account_id") == expectedAccountId) { "Ответ профиля относится к другому аккаунту" }
    val configured = root.getBoolean("configured")
    val revision = root.getLong("revision")
    // An unconfigured profile must have revision 0 with null username and display name, and it
    // maps to an empty profile.
    if (!configured) {
        check(revision == 0L && root.isNull("username") && root.isNull("display_name"))
        return PublicProfile(0L, expectedAccountId, null, null, "", false)
    }
    // A configured profile must carry a positive revision, and its fields pass through
    // ProfileDraft normalization before use.
    check(revision > 0)
    return ProfileDraft(
        username = root.getString("username"),
        displayName = root.getString("display_name"),
        about = root.getString("about"),
    ).normalized().let {
        PublicProfile(revision, expectedAccountId, it.username, it.displayName, it.about, false)
    }
}

fun parseContentRange(start: Long, value: String?): ContentRange? {
    // With start 100, "bytes 100-199/500" gives a range. "bytes 90-199/500" and "bytes
    // 100-199/199" give null, because the server must begin at the requested offset and the total
    // must exceed the end. Digits too long for a Long also give null.
    val match = Regex("^bytes (\\d+)-(\\d+)/(\\d+)$").matchEntire(value ?: "") ?: return null
    val actualStart = match.groupValues[1].toLongOrNull() ?: return null
    val end = match.groupValues[2].toLongOrNull() ?: return null
    val total = match.groupValues[3].toLongOrNull() ?: return null
    return ContentRange(actualStart, end, total).takeIf { actualStart == start && end >= start && total > end }
}

fun StoredEditReview.toTimelineRow(
    base: String,
    cryptoSessionCache: CryptoSessionCache,
    contactsByOwnerId: LinkedHashMap<String, ContactInfo>,
): PendingChatEdit {
    val stored = item
    val recipientId = stored?.recipientOwnerId
    val encrypted = stored?.ciphertext
    val preview = if (recipientId != null && encrypted != null) {
        // Any decryption failure leaves the preview null. Without a stored peer key the cached
        // peer session is used; otherwise a session is looked up by recipient and key.
        runCatching {
            val publicKey = stored?.peerPublicKey
            val cipher = if (publicKey == null) {
                cryptoSessionCache.getPeerSession(recipientId)?.lazyValue?.value as ChatCipher?
            } else {
                cryptoSessionCache.getSession(recipientId, publicKey, object : aa.Function0<Any?> { override fun a(): Any? = null })
            }
            cipher?.decrypt(encrypted)
        }.getOrNull()
    } else null
    // For media payloads only the caption is shown, trying image metadata first and then generic
    // binary metadata.
    val text = preview
        ?.let { decrypted ->
            if (MediaAttachments.isMediaKey(decrypted)) {
                (
                    MediaAttachments.parseMediaMetadata(decrypted, "image/jpeg")
                        ?: MediaAttachments.parseMediaMetadata(decrypted, "application/octet-stream")
                    )?.caption
            } else decrypted
        }
    // Formatted in the device's time zone. A missing or unformattable timestamp falls back to a
    // fixed placeholder.
    val sentAt = stored?.createdAtEpochMillis?.let { value ->
        runCatching {
            Instant.ofEpochMilli(value).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
        }.getOrNull()
    } ?: "Время не сохранено"
    return PendingChatEdit(
        base = base,
        ordinal = ordinal,
        senderDeviceId = senderDeviceId,
        editId = editId,
        operationId = operationId,
        peerId = recipientId,
        peerName = recipientId?.let(contactsByOwnerId::get)?.ownerLabel ?: "Архивный чат",
        text = text,
        sentAtText = sentAt,
        peerVisible = recipientId in contactsByOwnerId,
    )
}

/**
 * Counts code points, so an emoji made of a surrogate pair counts as 1 where length gives 2.
 */
fun String.codePointLength(): Int = codePointCount(0, length)

fun JSONObject.requireReceipt(name: String): String {
    val value = opt(name) as? String
    // A missing, non-string, blank or longer-than-256 value is rejected with IOException.
    if (value == null || value.isBlank() || value.length > 256) throw IOException("Invalid receipt $name")
    return value
}

/**
 * Also limits the value to 64 characters and requires an ISO-8601 instant; Instant.parse throws on
 * anything else. The original string is returned unchanged.
 */
fun JSONObject.requireInstantReceipt(name: String): String =
    requireReceipt(name).also { value ->
        require(value.length <= 64)
        Instant.parse(value)
    }

fun moveAtomicallyAndSync(
    source: File,
    target: File,
    moveAtomically: (File, File) -> Unit,
) {
    // A rename is atomic only within one directory, so both files must share a canonical parent.
    check(source.parentFile?.canonicalFile == target.parentFile?.canonicalFile) {
        "Atomic updater replacement must stay within one private directory"
    }
    moveAtomically(source, target)
    val parent = checkNotNull(target.parentFile) { "Updater state must have a parent directory" }
    try {
        // Forcing the parent directory makes the rename durable across power loss, not just the
        // file contents.
        FileChannel.open(parent.toPath(), StandardOpenOption.READ).use { channel -> channel.force(true) }
    } catch (error: AccessDeniedException) {
        // Syncing a directory may be denied on Windows; it is skipped there.
        if (File.separatorChar != '\\') throw error
    }
}

/**
 * "../dir\\evil.txt" becomes "evil.txt". Control characters are dropped, and the result is capped
 * at 180 UTF-16 units.
 */
fun sanitizeFileName(raw: String): String {
    val clean = raw
        .substringAfterLast('/')
        .substringAfterLast('\\')
        .filterNot(Char::isISOControl)
        .trim()
        .take(180)
    return clean.ifBlank { "файл" }
}

/** Moves [source] over [target] in one atomic step; there is no copy fallback. */
fun moveUpdaterFileAtomically(source: File, target: File) {
    // ATOMIC_MOVE throws AtomicMoveNotSupportedException when the file system cannot rename
    // atomically.
    java.nio.file.Files.move(
        source.toPath(),
        target.toPath(),
        java.nio.file.StandardCopyOption.ATOMIC_MOVE,
        java.nio.file.StandardCopyOption.REPLACE_EXISTING,
    )
}
