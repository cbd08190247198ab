/*
 * Builds one outgoing CHAT_MEDIA ChatMessage each time it is invoked, using the contact key that
 * store.buildContactKey returns for the account id. The media key bytes are encrypted with that
 * key, and the resulting text is Base64-encoded from its UTF-8 bytes. Kind 0 builds an image
 * message from a normalized caption and a normalized mime type; any other kind encrypts the
 * payload text directly. Each call draws fresh random UUIDs for the message id and the idempotency
 * key, so invoking twice gives two distinct messages.
 */
package app.chat2;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class MediaUploadTask implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * 0 selects the image path; every other value takes the default branch.
     */
    public final int kind;

    public final byte[] keyBytes;
    public final String payloadKey;
    public final ChatRepository store;
    public final String conversationId;
    public final String recipientId;
    public final String mimeType;

    public MediaUploadTask(ChatRepository store, String accountId, byte[] keyBytes, String encryptedPayload, String mimeType, String recipientId, int kind) {
        this.kind = kind;
        this.store = store;
        // Holds the accountId argument; both branches pass it to buildContactKey and into the
        // message.
        this.conversationId = accountId;
        this.keyBytes = keyBytes;
        // Holds encryptedPayload; kind 0 normalizes it as a caption, and other kinds encrypt it as
        // given.
        this.payloadKey = encryptedPayload;
        this.mimeType = mimeType;
        this.recipientId = recipientId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final var accountId = this.conversationId;
                final var chatContactKeyWriter = store.buildContactKey(accountId);
                final var chatContactKey = chatContactKeyWriter.crypto;
                final var mediaKey = chatContactKey.encryptBytes(keyBytes);

                return new ChatMessage(mimeType, MessageType.CHAT_MEDIA, UUID.randomUUID().toString(), null, null, null, accountId, chatContactKey.encrypt(payloadKey), recipientId, null, Base64.getEncoder().encodeToString(mediaKey.getBytes(StandardCharsets.UTF_8)), UUID.randomUUID().toString(), null, chatContactKeyWriter.createdAtMillis, chatContactKeyWriter.publicKey, HandshakeVersion.NEGOTIATE, null, 168504);
            }

            case 0: {
                final var accountId = this.conversationId;
                final var chatContactKeyWriter = store.buildContactKey(accountId);
                final var chatContactKey = chatContactKeyWriter.crypto;
                final var mediaKey = chatContactKey.encryptBytes(keyBytes);
                final var attachmentKind = AttachmentKind.IMAGE;
                final var normalizedCaption = MediaAttachments.normalizeCaption(payloadKey);
                final var contentCiphertext = chatContactKey.encrypt(MediaAttachments.buildMediaKey(attachmentKind, normalizedCaption, null));
                final var creationTimestamp = chatContactKeyWriter.createdAtMillis;
                // PNG and WebP are kept; any other type is sent as JPEG.
                final var lowerCaseMimeType = mimeType.toLowerCase(Locale.ROOT);
                var mediaMimeType = "image/png";
                if (!lowerCaseMimeType.equals("image/png")) {
                    mediaMimeType = "image/webp";
                    if (!lowerCaseMimeType.equals("image/webp")) mediaMimeType = "image/jpeg";
                }
                final var encodedMediaKey = Base64.getEncoder().encodeToString(mediaKey.getBytes(StandardCharsets.UTF_8));
                final var metaCiphertext = contentCiphertext;
                final var recipientOwnerId = recipientId;
                final var mediaMessageType = MessageType.CHAT_MEDIA;
                final var messageId = UUID.randomUUID().toString();
                final var idempotencyKey = UUID.randomUUID().toString();
                final var peerKey = chatContactKeyWriter.publicKey;
                return new ChatMessage(recipientOwnerId, mediaMessageType, messageId, null, null, null, accountId, metaCiphertext, mediaMimeType, null, encodedMediaKey, idempotencyKey, null, creationTimestamp, peerKey, HandshakeVersion.NEGOTIATE, null, 168504);
            }

        }
    }
}
