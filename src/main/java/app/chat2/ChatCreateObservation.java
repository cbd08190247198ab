/*
 * Immutable record of one chat-create command. The constructor rejects null for recipient,
 * ciphertext and idempotency key, while originDeviceId and the four optional fields may be null.
 * equals compares all eight fields with null-aware equality. hashCode folds the fields in
 * declaration order with factor 31, and each null field counts as 0, so two equal instances hash
 * the same.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import ba.Intrinsics;

/**
 * One observation of a chat-create command.
 * @property originDeviceId Originating device identifier.
 * @property recipientOwnerId Recipient owner identifier.
 * @property ciphertext Message ciphertext.
 * @property idempotencyKey Idempotency key of the command.
 * @property createdAtMillis Creation time, when supplied.
 * @property peerPublicKey Peer public key, when supplied.
 * @property media Media metadata, when supplied.
 * @property replyContextCiphertext Reply context ciphertext, when supplied.
 */
public final class ChatCreateObservation {
   public final String originDeviceId;
   public final String recipientOwnerId;
   public final String ciphertext;
   public final String idempotencyKey;
   public final Long createdAtMillis;
   public final String peerPublicKey;
   public final ChatCreateMedia media;
   public final String replyContextCiphertext;

   /**
    * originDeviceId is not null-checked, unlike the three required fields after it.
    */
   public ChatCreateObservation(String originDeviceId, String recipientOwnerId, String ciphertext, String idempotencyKey, Long createdAtMillis, String peerPublicKey, ChatCreateMedia media, String replyContextCiphertext) {
      Intrinsics.checkNotNullParameter(recipientOwnerId, "recipientOwnerId");
      Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
      Intrinsics.checkNotNullParameter(idempotencyKey, "idempotencyKey");
      this.originDeviceId = originDeviceId;
      this.recipientOwnerId = recipientOwnerId;
      this.ciphertext = ciphertext;
      this.idempotencyKey = idempotencyKey;
      this.createdAtMillis = createdAtMillis;
      this.peerPublicKey = peerPublicKey;
      this.media = media;
      this.replyContextCiphertext = replyContextCiphertext;
   }

   public boolean equals(Object other) {
      if(this == other
         || other instanceof ChatCreateObservation
            && Intrinsics.areEqual(this.originDeviceId, ((ChatCreateObservation)other).originDeviceId)
            && Intrinsics.areEqual(this.recipientOwnerId, ((ChatCreateObservation)other).recipientOwnerId)
            && Intrinsics.areEqual(this.ciphertext, ((ChatCreateObservation)other).ciphertext)
            && Intrinsics.areEqual(this.idempotencyKey, ((ChatCreateObservation)other).idempotencyKey)
            && Intrinsics.areEqual(this.createdAtMillis, ((ChatCreateObservation)other).createdAtMillis)
            && Intrinsics.areEqual(this.peerPublicKey, ((ChatCreateObservation)other).peerPublicKey)
            && Intrinsics.areEqual(this.media, ((ChatCreateObservation)other).media)
            && Intrinsics.areEqual(this.replyContextCiphertext, ((ChatCreateObservation)other).replyContextCiphertext)) {
         return true;
      } else {
         return false;
      }
   }

   public int hashCode() {
      // replyHash starts at 0, so a null reply context adds nothing to the final sum.
      int replyHash = 0;
      // originDeviceId may be null, since the constructor accepts null for it, and then adds 0.
      int result = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString((this.originDeviceId == null ? 0 : this.originDeviceId.hashCode()) * 31, 31, this.recipientOwnerId), 31, this.ciphertext), 31, this.idempotencyKey);
      Long createdAt = this.createdAtMillis;
      int partial;
      if(createdAt == null) {
         partial = 0;
      } else {
         partial = createdAt.hashCode();
      }

      // Each step adds the next field's hash to the running value and multiplies by 31. This is
      // the usual h = 31 * h + f pattern, spread over reused locals.
      partial = (result + partial) * 31;
      String text = this.peerPublicKey;
      int peerHash;
      if(text == null) {
         peerHash = 0;
      } else {
         peerHash = text.hashCode();
      }

      // Example: when createdAtMillis, peerPublicKey, media and replyContextCiphertext are all
      // null and R is the value after idempotencyKey, the method returns R * 31 * 31 * 31.
      result = (partial + peerHash) * 31;
      ChatCreateMedia media = this.media;
      if(media == null) {
         partial = 0;
      } else {
         partial = media.hashCode();
      }

      // text is reused here for the second nullable string field.
      text = this.replyContextCiphertext;
      if(text != null) {
         replyHash = text.hashCode();
      }

      // The last field is added without a trailing multiply, which closes the fold.
      return (result + partial) * 31 + replyHash;
   }

   public String toString() {
      // Nullable fields print as the word null, because StringBuilder.append writes "null" for a
      // null reference.
      StringBuilder builder = LogFormat.newBuilder("ChatCreateObservation(originDeviceId=", this.originDeviceId, ", recipientOwnerId=", this.recipientOwnerId, ", ciphertext=");
      LogFormat.appendAll(builder, this.ciphertext, ", idempotencyKey=", this.idempotencyKey, ", createdAtMillis=");
      builder.append(this.createdAtMillis).append(", peerPublicKey=").append(this.peerPublicKey).append(", media=").append(this.media).append(", replyContextCiphertext=").append(this.replyContextCiphertext).append(")");
      return builder.toString();
   }
}
