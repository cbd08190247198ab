/*
 * Immutable value for one outbox item: a message or media send with its idempotency keys, signal
 * and peer data, and encrypted payloads. The full constructor enforces two rules that tie the
 * recovery mode to the kind and to the uploaded media id. The mask constructors and copy all end
 * in that constructor, so no instance breaks them. equals and hashCode cover all eighteen fields
 * in the same order, toJson writes them under snake_case keys, and toString prints them under the
 * OutboxItem label.
 */
package app.chat2;

import internal.Intrinsics;
import org.json.JSONObject;
import strings.SqlText;
import support.SqlJoiner;

public final class ChatMessage {
    /**
     * Declared apart from the other fields but handled like them: nullable, compared in equals,
     * hashed, and written to JSON as "ciphertext".
     */
    public final String ciphertext;

    /**
     * Plain getters for five of the fields; every field is also public and final, so callers may
     * read them directly.
     */
    public final String getItemId() {
        return this.itemId;
    }

    public final String getIdempotencyKey() {
        return this.idempotencyKey;
    }

    public final String getSignalType() {
        return this.signalType;
    }

    public final String getRecipientOwnerId() {
        return this.recipientOwnerId;
    }

    public final String getCiphertext() {
        return this.ciphertext;
    }

    // Bits of mask select which of the given values are replaced by the current ones.
    public static ChatMessage copy(ChatMessage chatMessage, String signalId, String uploadedMediaId, HandshakeVersion mediaRecoveryMode, int mask) {
        // Only signalId, uploadedMediaId and mediaRecoveryMode can change; every other field is
        // taken from chatMessage. Bit 16 keeps the current signalId, bit 32768 the current
        // uploadedMediaId and bit 65536 the current recovery mode. Example: mask 65536 with a new
        // signalId and uploadedMediaId keeps the mode but swaps both ids. The result goes through
        // the full constructor, so pairing NEGOTIATE with a non-null uploadedMediaId throws
        // IllegalArgumentException.
        String newSignalId = (mask & 16) != 0 ? chatMessage.signalId : signalId;
        String newUploadedMediaId = (mask & 32768) != 0 ? chatMessage.uploadedMediaId : uploadedMediaId;
        HandshakeVersion newMediaRecoveryMode = (mask & 65536) != 0 ? chatMessage.mediaRecoveryMode : mediaRecoveryMode;
        // The three required fields are copied unchanged; these checks fail only if chatMessage
        // itself holds a null, and the constructor checks them again.
        Intrinsics.checkNotNullParameter(chatMessage.itemId, "id");
        Intrinsics.checkNotNullParameter(chatMessage.kind, "kind");
        Intrinsics.checkNotNullParameter(chatMessage.idempotencyKey, "idempotencyKey");
        Intrinsics.checkNotNullParameter(newMediaRecoveryMode, "mediaRecoveryMode");
        return new ChatMessage(chatMessage.itemId, chatMessage.kind, chatMessage.idempotencyKey, chatMessage.signalType, newSignalId, chatMessage.messageId, chatMessage.recipientOwnerId, chatMessage.ciphertext, chatMessage.mediaMimeType, chatMessage.mediaDurationSeconds, chatMessage.encryptedMediaPayload, chatMessage.mediaIdempotencyKey, chatMessage.expectedUpdatedAt, chatMessage.createdAtMillis, chatMessage.peerPublicKey, newUploadedMediaId, newMediaRecoveryMode, chatMessage.replyContextCiphertext);
    }

    /**
     * Compares all eighteen fields: strings and boxed numbers through null-tolerant
     * Intrinsics.areEqual, and the two enums kind and mediaRecoveryMode by identity, which works
     * because each enum constant is a single instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        return Intrinsics.areEqual(this.itemId, chatMessage.itemId) && this.kind == chatMessage.kind && Intrinsics.areEqual(this.idempotencyKey, chatMessage.idempotencyKey) && Intrinsics.areEqual(this.signalType, chatMessage.signalType) && Intrinsics.areEqual(this.signalId, chatMessage.signalId) && Intrinsics.areEqual(this.messageId, chatMessage.messageId) && Intrinsics.areEqual(this.recipientOwnerId, chatMessage.recipientOwnerId) && Intrinsics.areEqual(this.ciphertext, chatMessage.ciphertext) && Intrinsics.areEqual(this.mediaMimeType, chatMessage.mediaMimeType) && Intrinsics.areEqual(this.mediaDurationSeconds, chatMessage.mediaDurationSeconds) && Intrinsics.areEqual(this.encryptedMediaPayload, chatMessage.encryptedMediaPayload) && Intrinsics.areEqual(this.mediaIdempotencyKey, chatMessage.mediaIdempotencyKey) && Intrinsics.areEqual(this.expectedUpdatedAt, chatMessage.expectedUpdatedAt) && Intrinsics.areEqual(this.createdAtMillis, chatMessage.createdAtMillis) && Intrinsics.areEqual(this.peerPublicKey, chatMessage.peerPublicKey) && Intrinsics.areEqual(this.uploadedMediaId, chatMessage.uploadedMediaId) && this.mediaRecoveryMode == chatMessage.mediaRecoveryMode && Intrinsics.areEqual(this.replyContextCiphertext, chatMessage.replyContextCiphertext);
    }

    /**
     * Builds a fresh object in one put chain. Some field names differ from the JSON keys: itemId
     * is written as "id", createdAtMillis as "created_ms", and mediaRecoveryMode, through its wire
     * value, as "media_recovery". kind goes out as its enum constant name. With org.json, putting
     * a null value removes the key, so absent optional fields are left out rather than written as
     * JSON null.
     */
    public final JSONObject toJson() {
        try {
            JSONObject put = new JSONObject().put("id", this.itemId).put("kind", this.kind.name()).put("idempotency_key", this.idempotencyKey).put("signal_type", this.signalType).put("signal_id", this.signalId).put("message_id", this.messageId).put("recipient_owner_id", this.recipientOwnerId).put("ciphertext", this.ciphertext).put("reply_context_ciphertext", this.replyContextCiphertext).put("media_mime_type", this.mediaMimeType).put("media_duration_seconds", this.mediaDurationSeconds).put("encrypted_media_payload", this.encryptedMediaPayload).put("media_idempotency_key", this.mediaIdempotencyKey).put("expected_updated_at", this.expectedUpdatedAt).put("created_ms", this.createdAtMillis).put("peer_public_key", this.peerPublicKey).put("uploaded_media_id", this.uploadedMediaId).put("media_recovery", this.mediaRecoveryMode.getWireValue());
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            return put;
        } catch (Throwable th) {
            // Any failure from the put chain is rethrown unchanged, without wrapping, through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * A 31-multiplier chain over the same fields equals compares, in the same order, so equal
     * items hash alike. Each nullable field adds 0 when null. itemId, kind and mediaRecoveryMode
     * are read without a null check because the constructor rejects null for them.
     */
    public int hashCode() {
        int hashCode = this.itemId.hashCode() * 31;
        int combined = SqlJoiner.mixHash((this.kind.hashCode() + hashCode) * 31, 31, this.idempotencyKey);
        String signalType = this.signalType;
        int hashCode3 = (combined + (signalType == null ? 0 : signalType.hashCode())) * 31;
        String signalId = this.signalId;
        int hashCode4 = (hashCode3 + (signalId == null ? 0 : signalId.hashCode())) * 31;
        String messageId = this.messageId;
        int hashCode5 = (hashCode4 + (messageId == null ? 0 : messageId.hashCode())) * 31;
        String recipientOwnerId = this.recipientOwnerId;
        int hashCode6 = (hashCode5 + (recipientOwnerId == null ? 0 : recipientOwnerId.hashCode())) * 31;
        String ciphertext = this.ciphertext;
        int hashCode7 = (hashCode6 + (ciphertext == null ? 0 : ciphertext.hashCode())) * 31;
        String mediaMimeType = this.mediaMimeType;
        int hashCode8 = (hashCode7 + (mediaMimeType == null ? 0 : mediaMimeType.hashCode())) * 31;
        Integer mediaDurationSeconds = this.mediaDurationSeconds;
        int hashCode9 = (hashCode8 + (mediaDurationSeconds == null ? 0 : mediaDurationSeconds.hashCode())) * 31;
        String encryptedMediaPayload = this.encryptedMediaPayload;
        int hashCode10 = (hashCode9 + (encryptedMediaPayload == null ? 0 : encryptedMediaPayload.hashCode())) * 31;
        String mediaIdempotencyKey = this.mediaIdempotencyKey;
        int hashCode11 = (hashCode10 + (mediaIdempotencyKey == null ? 0 : mediaIdempotencyKey.hashCode())) * 31;
        String expectedUpdatedAt = this.expectedUpdatedAt;
        int hashCode12 = (hashCode11 + (expectedUpdatedAt == null ? 0 : expectedUpdatedAt.hashCode())) * 31;
        Long createdAtMillis = this.createdAtMillis;
        int hashCode13 = (hashCode12 + (createdAtMillis == null ? 0 : createdAtMillis.hashCode())) * 31;
        String peerPublicKey = this.peerPublicKey;
        int hashCode14 = (hashCode13 + (peerPublicKey == null ? 0 : peerPublicKey.hashCode())) * 31;
        String uploadedMediaId = this.uploadedMediaId;
        // The recovery mode is folded in between uploadedMediaId and replyContextCiphertext,
        // matching its position in the field order.
        int hashCode15 = (this.mediaRecoveryMode.hashCode() + ((hashCode14 + (uploadedMediaId == null ? 0 : uploadedMediaId.hashCode())) * 31)) * 31;
        String replyContextCiphertext = this.replyContextCiphertext;
        return hashCode15 + (replyContextCiphertext != null ? replyContextCiphertext.hashCode() : 0);
    }

    /**
     * Prints every field, each labelled with its Java name, under the OutboxItem label rather than
     * the class name. Label and value pairs follow the field order, and each SqlText.appendPair
     * call is given the next two values together with the labels that belong after each of them.
     */
    public String toString() {
        String itemId = this.itemId;
        MessageType kind = this.kind;
        String idempotencyKey = this.idempotencyKey;
        String signalType = this.signalType;
        String signalId = this.signalId;
        String messageId = this.messageId;
        String recipientOwnerId = this.recipientOwnerId;
        String ciphertext = this.ciphertext;
        String mediaMimeType = this.mediaMimeType;
        Integer mediaDurationSeconds = this.mediaDurationSeconds;
        String encryptedMediaPayload = this.encryptedMediaPayload;
        String mediaIdempotencyKey = this.mediaIdempotencyKey;
        String expectedUpdatedAt = this.expectedUpdatedAt;
        Long createdAtMillis = this.createdAtMillis;
        String peerPublicKey = this.peerPublicKey;
        String uploadedMediaId = this.uploadedMediaId;
        HandshakeVersion mediaRecoveryMode = this.mediaRecoveryMode;
        String replyContextCiphertext = this.replyContextCiphertext;
        StringBuilder builder = new StringBuilder("OutboxItem(id=");
        builder.append(itemId);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", idempotencyKey=");
        SqlText.appendPair(builder, idempotencyKey, ", signalType=", signalType, ", signalId=");
        SqlText.appendPair(builder, signalId, ", messageId=", messageId, ", recipientOwnerId=");
        SqlText.appendPair(builder, recipientOwnerId, ", ciphertext=", ciphertext, ", mediaMimeType=");
        builder.append(mediaMimeType);
        builder.append(", mediaDurationSeconds=");
        builder.append(mediaDurationSeconds);
        builder.append(", encryptedMediaPayload=");
        SqlText.appendPair(builder, encryptedMediaPayload, ", mediaIdempotencyKey=", mediaIdempotencyKey, ", expectedUpdatedAt=");
        builder.append(expectedUpdatedAt);
        builder.append(", createdAtMillis=");
        builder.append(createdAtMillis);
        builder.append(", peerPublicKey=");
        SqlText.appendPair(builder, peerPublicKey, ", uploadedMediaId=", uploadedMediaId, ", mediaRecoveryMode=");
        builder.append(mediaRecoveryMode);
        builder.append(", replyContextCiphertext=");
        builder.append(replyContextCiphertext);
        builder.append(")");
        return builder.toString();
    }

    // Bits of mask select which optional values default to null (LEGACY for the recovery mode).
    public ChatMessage(String id, MessageType kind, String idempotencyKey, String signalType, String signalId, String messageId, String recipientOwnerId, String ciphertext, String mediaMimeType, Integer mediaDurationSeconds, String encryptedMediaPayload, String mediaIdempotencyKey, String expectedUpdatedAt, Long createdAtMillis, String peerPublicKey, HandshakeVersion mediaRecoveryMode, String replyContextCiphertext, int mask) {
        // Convenience form with no uploadedMediaId parameter, so the item always gets a null
        // uploadedMediaId. Bits 1, 2 and 4 are unused because id, kind and idempotencyKey are
        // always kept. Bit 8 is for signalType, and each later optional parameter takes the next
        // power of two, up to 131072 for replyContextCiphertext; 32768 is skipped here. For
        // example, mask 8 | 16 = 24 nulls signalType and signalId whatever is passed. Bit 65536
        // forces LEGACY, which passes the kind check for any kind.
        this(id, kind, idempotencyKey, (mask & 8) != 0 ? null : signalType, (mask & 16) != 0 ? null : signalId, (mask & 32) != 0 ? null : messageId, (mask & 64) != 0 ? null : recipientOwnerId, (mask & 128) != 0 ? null : ciphertext, (mask & 256) != 0 ? null : mediaMimeType, (mask & 512) != 0 ? null : mediaDurationSeconds, (mask & 1024) != 0 ? null : encryptedMediaPayload, (mask & 2048) != 0 ? null : mediaIdempotencyKey, (mask & 4096) != 0 ? null : expectedUpdatedAt, (mask & 8192) != 0 ? null : createdAtMillis, (mask & 16384) != 0 ? null : peerPublicKey, (String) null, (mask & 65536) != 0 ? HandshakeVersion.LEGACY : mediaRecoveryMode, (mask & 131072) != 0 ? null : replyContextCiphertext);
    }

    /** The same with uploadedMediaId given too; bit 32768 of mask nulls it, as in copy. */
    public ChatMessage(String id, MessageType kind, String idempotencyKey, String signalType, String signalId, String messageId, String recipientOwnerId, String ciphertext, String mediaMimeType, Integer mediaDurationSeconds, String encryptedMediaPayload, String mediaIdempotencyKey, String expectedUpdatedAt, Long createdAtMillis, String peerPublicKey, String uploadedMediaId, HandshakeVersion mediaRecoveryMode, String replyContextCiphertext, int mask) {
        // Bit layout as above, with 32768 now nulling the given uploadedMediaId. Because NEGOTIATE
        // rejects a non-null uploadedMediaId, setting bit 32768 is one way to pass that check; bit
        // 65536 overrides whatever mode is given.
        this(id, kind, idempotencyKey, (mask & 8) != 0 ? null : signalType, (mask & 16) != 0 ? null : signalId, (mask & 32) != 0 ? null : messageId, (mask & 64) != 0 ? null : recipientOwnerId, (mask & 128) != 0 ? null : ciphertext, (mask & 256) != 0 ? null : mediaMimeType, (mask & 512) != 0 ? null : mediaDurationSeconds, (mask & 1024) != 0 ? null : encryptedMediaPayload, (mask & 2048) != 0 ? null : mediaIdempotencyKey, (mask & 4096) != 0 ? null : expectedUpdatedAt, (mask & 8192) != 0 ? null : createdAtMillis, (mask & 16384) != 0 ? null : peerPublicKey, (mask & 32768) != 0 ? null : uploadedMediaId, (mask & 65536) != 0 ? HandshakeVersion.LEGACY : mediaRecoveryMode, (mask & 131072) != 0 ? null : replyContextCiphertext);
    }

    /**
     * Field assignments run first and the two requirement checks last. A failure throws
     * IllegalArgumentException("Failed requirement.") and the instance never reaches the caller.
     */
    public ChatMessage(String id, MessageType kind, String idempotencyKey, String signalType, String signalId, String messageId, String recipientOwnerId, String ciphertext, String mediaMimeType, Integer mediaDurationSeconds, String encryptedMediaPayload, String mediaIdempotencyKey, String expectedUpdatedAt, Long createdAtMillis, String peerPublicKey, String uploadedMediaId, HandshakeVersion mediaRecoveryMode, String replyContextCiphertext) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(idempotencyKey, "idempotencyKey");
        Intrinsics.checkNotNullParameter(mediaRecoveryMode, "mediaRecoveryMode");
        this.itemId = id;
        this.kind = kind;
        this.idempotencyKey = idempotencyKey;
        this.signalType = signalType;
        this.signalId = signalId;
        this.messageId = messageId;
        this.recipientOwnerId = recipientOwnerId;
        this.ciphertext = ciphertext;
        this.mediaMimeType = mediaMimeType;
        this.mediaDurationSeconds = mediaDurationSeconds;
        this.encryptedMediaPayload = encryptedMediaPayload;
        this.mediaIdempotencyKey = mediaIdempotencyKey;
        this.expectedUpdatedAt = expectedUpdatedAt;
        this.createdAtMillis = createdAtMillis;
        this.peerPublicKey = peerPublicKey;
        this.uploadedMediaId = uploadedMediaId;
        this.mediaRecoveryMode = mediaRecoveryMode;
        this.replyContextCiphertext = replyContextCiphertext;
        // Any mode other than LEGACY is allowed only for CHAT_MEDIA items; for example, NEGOTIATE
        // on a non-media kind throws.
        if (mediaRecoveryMode != HandshakeVersion.LEGACY && kind != MessageType.CHAT_MEDIA) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A NEGOTIATE item must not yet carry an uploaded media id; LEGACY and other modes may.
        if (mediaRecoveryMode == HandshakeVersion.NEGOTIATE && uploadedMediaId != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Item id, required; written to JSON as "id".
     */
    public final String itemId;

    /**
     * Required message kind; it decides which recovery modes the constructor accepts.
     */
    public final MessageType kind;

    /**
     * Required; never null after construction.
     */
    public final String idempotencyKey;

    public final String signalType;

    public final String signalId;

    public final String messageId;

    public final String recipientOwnerId;

    public final String mediaMimeType;

    public final Integer mediaDurationSeconds;

    public final String encryptedMediaPayload;

    public final String mediaIdempotencyKey;

    public final String expectedUpdatedAt;

    /**
     * Boxed so it can be null; written to JSON as "created_ms".
     */
    public final Long createdAtMillis;

    public final String peerPublicKey;

    /**
     * Must be null when the recovery mode is NEGOTIATE.
     */
    public final String uploadedMediaId;

    /**
     * Never null; it is LEGACY unless kind is CHAT_MEDIA.
     */
    public final HandshakeVersion mediaRecoveryMode;

    public final String replyContextCiphertext;

    /**
     * Rethrows any Throwable, checked or not, without declaring it: T is inferred as an unchecked
     * type at the call site and the cast is erased. The return type only lets callers write throw
     * before the call; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
