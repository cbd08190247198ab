/*
 * Holds one chat message as an immutable value: sender and recipient ids, optional media and file
 * payloads, text, server timestamps, local send and read state, a reply context and reactions. A
 * second constructor fills in defaults chosen by a bit mask. copy rebuilds a message from an
 * existing one, mixing kept fields with new values by a mask that uses the same bit positions.
 * equals, hashCode and toString all walk every field in declaration order, so a new field has to
 * be added to each of them and to both constructors.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import collections.EmptyList;
import runtime.Intrinsics;
import java.util.Arrays;
import java.util.List;

public final class ChatMessage2 {

	/**
	 * id doubles as the stable key and is the first field equals checks.
	 */
	public final String id;
	public final String senderDeviceId;
	public final String senderOwnerId;
	public final String recipientOwnerId;
	public final String mediaId;
	public final String mediaMimeType;
	public final Integer mediaDurationSeconds;
	public final byte[] imageBytes;
	public final byte[] audioBytes;
	public final List audioWaveform;
	public final byte[] fileBytes;
	public final String fileName;
	public final String text;
	public final String createdAt;
	/**
	 * The masked constructor sets this to the current clock time when bit 0x4000 is set; equals
	 * compares it as a plain number.
	 */
	public final long createdAtEpochMillis;
	public final String deliveredAt;
	public final String readAt;
	public final String listenedAt;
	public final String updatedAt;
	/**
	 * The masked constructor leaves this null when bit 0x80000 is set, and copy keeps the source's
	 * value under the same bit.
	 */
	public final Float uploadProgress;
	/**
	 * isSending and sendFailed have no parameters in the masked constructor: it derives isSending
	 * from bit 0x100000 and always sets sendFailed to false.
	 */
	public final boolean isSending;
	public final boolean sendFailed;
	public final boolean locallyRead;
	public final boolean locallyListened;
	public final ChatReplyContext replyContext;
	public final List reactions;

	/**
	 * Only id, senderOwnerId, text and reactions are checked for null here; every other reference
	 * field may be null. hashCode calls id.hashCode() and reactions.hashCode() without a null
	 * check, which these checks allow.
	 */
	public ChatMessage2(final String id, final String senderDeviceId, final String senderOwnerId, final String recipientOwnerId, final String mediaId, final String mediaMimeType, final Integer mediaDurationSeconds, final byte[] imageBytes, final byte[] audioBytes, final List audioWaveform, final byte[] fileBytes, final String fileName, final String text, final String createdAt, final long createdAtEpochMillis, final String deliveredAt, final String readAt, final String listenedAt, final String updatedAt, final Float uploadProgress, final boolean isSending, final boolean sendFailed, final boolean locallyRead, final boolean locallyListened, final ChatReplyContext replyContext, final List reactions) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(senderOwnerId, "senderOwnerId");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(reactions, "reactions");
		this.id = id;
		this.senderDeviceId = senderDeviceId;
		this.senderOwnerId = senderOwnerId;
		this.recipientOwnerId = recipientOwnerId;
		this.mediaId = mediaId;
		this.mediaMimeType = mediaMimeType;
		this.mediaDurationSeconds = mediaDurationSeconds;
		this.imageBytes = imageBytes;
		this.audioBytes = audioBytes;
		this.audioWaveform = audioWaveform;
		this.fileBytes = fileBytes;
		this.fileName = fileName;
		this.text = text;
		this.createdAt = createdAt;
		this.createdAtEpochMillis = createdAtEpochMillis;
		this.deliveredAt = deliveredAt;
		this.readAt = readAt;
		this.listenedAt = listenedAt;
		this.updatedAt = updatedAt;
		this.uploadProgress = uploadProgress;
		this.isSending = isSending;
		this.sendFailed = sendFailed;
		this.locallyRead = locallyRead;
		this.locallyListened = locallyListened;
		this.replyContext = replyContext;
		this.reactions = reactions;
	}

	// Bits in mask choose whether a value is taken from source or from the arguments.
	public static ChatMessage2 copy(final ChatMessage2 source, final Float uploadProgress, final boolean locallyRead, final boolean locallyListened, final int mask) {
		// A set bit keeps the source's value and a clear bit takes the argument: 0x80000 for
		// uploadProgress, 0x400000 for locallyRead, 0x800000 for locallyListened. For the three
		// byte arrays (0x80, 0x100, 0x400) a clear bit gives null, since copy takes no array
		// arguments. The masked constructor uses these same bits, but there a set bit means the
		// default instead.
		final boolean locallyReadReal = (mask & 0x400000) != 0 ? source.locallyRead : locallyRead;
		final boolean locallyListenedReal = (mask & 0x800000) != 0 ? source.locallyListened : locallyListened;
		final Float uploadProgressReal = (mask & 0x80000) != 0 ? source.uploadProgress : uploadProgress;
		// Traced with mask 0, the result has no image, audio or file bytes, isSending is false and
		// sendFailed is true, and the three given arguments are used. With mask 0xF00580 every
		// field comes from source except uploadProgress, which takes the argument. Fields with no
		// bit here, such as id, text, timestamps and reactions, always come from source.
		return new ChatMessage2(
			source.id,
			source.senderDeviceId,
			source.senderOwnerId,
			source.recipientOwnerId,
			source.mediaId,
			source.mediaMimeType,
			source.mediaDurationSeconds,
			(mask & 0x80) != 0 ? source.imageBytes : null,
			(mask & 0x100) != 0 ? source.audioBytes : null,
			source.audioWaveform,
			(mask & 0x400) != 0 ? source.fileBytes : null,
			source.fileName,
			source.text,
			source.createdAt,
			source.createdAtEpochMillis,
			source.deliveredAt,
			source.readAt,
			source.listenedAt,
			source.updatedAt,
			uploadProgressReal,
			(mask & 0x100000) != 0 && source.isSending,
			(mask & 0x200000) == 0 || source.sendFailed,
			locallyReadReal,
			locallyListenedReal,
			source.replyContext,
			source.reactions
		);
	}

	public final String getId() {
		return this.id;
	}

	public final String getText() {
		return this.text;
	}

	/** The key that lists and dialogs hold the message under: its id. */
	public final String getStableKey() {
		return this.id;
	}

	/** Deleted messages leave the room state, so a message held here is never a deleted one. */
	public final boolean isDeleted() {
		return false;
	}

	/** Listened to, by the server's mark or locally. */
	public final boolean isListened() {
		return this.listenedAt != null || this.locallyListened;
	}

	@Override
	public final boolean equals(final Object other) {
		// Every field is compared in declaration order, and the first difference returns false.
		// Two copies of one message that differ only in local state, such as uploadProgress or
		// locallyRead, are therefore unequal although getStableKey gives both the same key.
		if (this == other) {
			return true;
		} else if (!(other instanceof ChatMessage2)) {
			return false;
		} else {
			final ChatMessage2 chatMessage2 = (ChatMessage2) other;
			if (!Intrinsics.areEqual(this.id, chatMessage2.id)) {
				return false;
			} else if (!Intrinsics.areEqual(this.senderDeviceId, chatMessage2.senderDeviceId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.senderOwnerId, chatMessage2.senderOwnerId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.recipientOwnerId, chatMessage2.recipientOwnerId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.mediaId, chatMessage2.mediaId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.mediaMimeType, chatMessage2.mediaMimeType)) {
				return false;
			} else if (!Intrinsics.areEqual(this.mediaDurationSeconds, chatMessage2.mediaDurationSeconds)) {
				return false;
			} else if (!Intrinsics.areEqual(this.imageBytes, chatMessage2.imageBytes)) {
				return false;
			} else if (!Intrinsics.areEqual(this.audioBytes, chatMessage2.audioBytes)) {
				return false;
			} else if (!Intrinsics.areEqual(this.audioWaveform, chatMessage2.audioWaveform)) {
				return false;
			} else if (!Intrinsics.areEqual(this.fileBytes, chatMessage2.fileBytes)) {
				return false;
			} else if (!Intrinsics.areEqual(this.fileName, chatMessage2.fileName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.text, chatMessage2.text)) {
				return false;
			} else if (!Intrinsics.areEqual(this.createdAt, chatMessage2.createdAt)) {
				return false;
			} else if (this.createdAtEpochMillis != chatMessage2.createdAtEpochMillis) {
				return false;
			} else if (!Intrinsics.areEqual(this.deliveredAt, chatMessage2.deliveredAt)) {
				return false;
			} else if (!Intrinsics.areEqual(this.readAt, chatMessage2.readAt)) {
				return false;
			} else if (!Intrinsics.areEqual(this.listenedAt, chatMessage2.listenedAt)) {
				return false;
			} else if (!Intrinsics.areEqual(this.updatedAt, chatMessage2.updatedAt)) {
				return false;
			} else if (!Intrinsics.areEqual(this.uploadProgress, chatMessage2.uploadProgress)) {
				return false;
			} else if (this.isSending != chatMessage2.isSending) {
				return false;
			} else if (this.sendFailed != chatMessage2.sendFailed) {
				return false;
			} else if (this.locallyRead != chatMessage2.locallyRead) {
				return false;
			} else if (this.locallyListened != chatMessage2.locallyListened) {
				return false;
			} else if (!Intrinsics.areEqual(this.replyContext, chatMessage2.replyContext)) {
				return false;
			} else if (!Intrinsics.areEqual(this.reactions, chatMessage2.reactions)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// The hash folds each field into a running value multiplied by 31, in declaration order,
		// with 0 standing for a null field. Strings, the long and the booleans go through
		// HashUtils helpers that are given the running value and 31.
		final int withOwner = HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.senderDeviceId), 31, this.senderOwnerId);
		final String recipientOwnerId = this.recipientOwnerId;
		final int withRecipient = ((withOwner + ((recipientOwnerId == null) ? 0 : recipientOwnerId.hashCode())) * 31);
		final String mediaId = this.mediaId;
		final int withMediaId = ((withRecipient + ((mediaId == null) ? 0 : mediaId.hashCode())) * 31);
		final String mediaMimeType = this.mediaMimeType;
		final int withMimeType = ((withMediaId + ((mediaMimeType == null) ? 0 : mediaMimeType.hashCode())) * 31);
		final Integer mediaDurationSeconds = this.mediaDurationSeconds;
		final int withDuration = ((withMimeType + ((mediaDurationSeconds == null) ? 0 : mediaDurationSeconds.hashCode())) * 31);
		final byte[] imageBytes = this.imageBytes;
		// Byte arrays are hashed by content with Arrays.hashCode, so two arrays holding the same
		// bytes give the same contribution.
		final int withImage = ((withDuration + ((imageBytes == null) ? 0 : Arrays.hashCode(imageBytes))) * 31);
		final byte[] audioBytes = this.audioBytes;
		final int withAudio = ((withImage + ((audioBytes == null) ? 0 : Arrays.hashCode(audioBytes))) * 31);
		final List audioWaveform = this.audioWaveform;
		final int withWaveform = ((withAudio + ((audioWaveform == null) ? 0 : audioWaveform.hashCode())) * 31);
		final byte[] fileBytes = this.fileBytes;
		final int withFile = ((withWaveform + ((fileBytes == null) ? 0 : Arrays.hashCode(fileBytes))) * 31);
		final String fileName = this.fileName;
		final int withCreatedAt = HashUtils.mixString(HashUtils.mixString(((withFile + ((fileName == null) ? 0 : fileName.hashCode())) * 31), 31, this.text), 31, this.createdAt);
		final long createdAtEpochMillis = this.createdAtEpochMillis;
		final int withEpochMillis = HashUtils.mixLong(createdAtEpochMillis, withCreatedAt, 31);
		final String deliveredAt = this.deliveredAt;
		final int withDelivered = ((withEpochMillis + ((deliveredAt == null) ? 0 : deliveredAt.hashCode())) * 31);
		final String readAt = this.readAt;
		final int withRead = ((withDelivered + ((readAt == null) ? 0 : readAt.hashCode())) * 31);
		final String listenedAt = this.listenedAt;
		final int withListened = ((withRead + ((listenedAt == null) ? 0 : listenedAt.hashCode())) * 31);
		final String updatedAt = this.updatedAt;
		final int withUpdated = ((withListened + ((updatedAt == null) ? 0 : updatedAt.hashCode())) * 31);
		final Float uploadProgress = this.uploadProgress;
		final int withFlags = HashUtils.mixBoolean(
			HashUtils.mixBoolean(
				HashUtils.mixBoolean(
					HashUtils.mixBoolean((withUpdated + ((uploadProgress == null) ? 0 : uploadProgress.hashCode())) * 31, 31, this.isSending),
					31,
					this.sendFailed
				),
				31,
				this.locallyRead
			),
			31,
			this.locallyListened
		);
		final ChatReplyContext replyContext = this.replyContext;
		// reactions is added last, with no further multiplication by 31.
		return ((withFlags + ((replyContext == null) ? 0 : replyContext.hashCode())) * 31) + this.reactions.hashCode();
	}

	@Override
	public final String toString() {
		// Arrays.toString prints every byte of each payload, so the string grows with the media
		// size, and a null array prints as null.
		final String imageText = Arrays.toString(this.imageBytes);
		final String audioText = Arrays.toString(this.audioBytes);
		final String fileText = Arrays.toString(this.fileBytes);
		final StringBuilder builder = LogFormat.builderOf("ChatMessage(id=", this.id, ", senderDeviceId=", this.senderDeviceId, ", senderOwnerId=");
		LogFormat.appendAll(builder, this.senderOwnerId, ", recipientOwnerId=", this.recipientOwnerId, ", mediaId=");
		LogFormat.appendAll(builder, this.mediaId, ", mediaMimeType=", this.mediaMimeType, ", mediaDurationSeconds=");
		builder.append(this.mediaDurationSeconds);
		builder.append(", imageBytes=");
		builder.append(imageText);
		builder.append(", audioBytes=");
		builder.append(audioText);
		builder.append(", audioWaveform=");
		builder.append(this.audioWaveform);
		builder.append(", fileBytes=");
		LogFormat.appendAll(builder, fileText, ", fileName=", this.fileName, ", text=");
		LogFormat.appendAll(builder, this.text, ", createdAt=", this.createdAt, ", createdAtEpochMillis=");
		builder.append(this.createdAtEpochMillis);
		builder.append(", deliveredAt=");
		builder.append(this.deliveredAt);
		LogFormat.appendAll(builder, ", readAt=", this.readAt, ", listenedAt=", this.listenedAt);
		builder.append(", updatedAt=");
		builder.append(this.updatedAt);
		builder.append(", uploadProgress=");
		builder.append(this.uploadProgress);
		builder.append(", isSending=");
		builder.append(this.isSending);
		builder.append(", sendFailed=");
		builder.append(this.sendFailed);
		builder.append(", locallyRead=");
		builder.append(this.locallyRead);
		builder.append(", locallyListened=");
		builder.append(this.locallyListened);
		builder.append(", replyContext=");
		builder.append(this.replyContext);
		builder.append(", reactions=");
		builder.append(this.reactions);
		builder.append(")");
		return builder.toString();
	}

	// Each set bit in mask replaces the matching argument with its default value.
	public ChatMessage2(final String id, final String senderDeviceId, final String senderOwnerId, final String recipientOwnerId, final String mediaId, final String mediaMimeType, final Integer mediaDurationSeconds, final byte[] imageBytes, final byte[] audioBytes, final List audioWaveform, final byte[] fileBytes, final String fileName, final String text, final String createdAt, final long createdAtEpochMillis, final String deliveredAt, final String readAt, final String listenedAt, final String updatedAt, final Float uploadProgress, final boolean locallyRead, final boolean locallyListened, final ChatReplyContext replyContext, final List reactions, final int mask) {
		// Bit 1 << i stands for parameter i of the full constructor, counting from 0: 0x10 is
		// mediaId, 0x4000 is createdAtEpochMillis, 0x2000000 is reactions. A set bit gives null
		// for most fields, the current time for createdAtEpochMillis, false for the two local
		// flags and an empty list for reactions. id, the sender and recipient ids, text and
		// createdAt have no bit and always pass through. Example: mask 0x2004000 keeps everything
		// given except that reactions becomes empty and the epoch time becomes now, with isSending
		// true and sendFailed false.
		this(
			id,
			senderDeviceId,
			senderOwnerId,
			recipientOwnerId,
			(mask & 0x10) != 0 ? null : mediaId,
			(mask & 0x20) != 0 ? null : mediaMimeType,
			(mask & 0x40) != 0 ? null : mediaDurationSeconds,
			(mask & 0x80) != 0 ? null : imageBytes,
			(mask & 0x100) != 0 ? null : audioBytes,
			(mask & 0x200) != 0 ? null : audioWaveform,
			(mask & 0x400) != 0 ? null : fileBytes,
			(mask & 0x800) != 0 ? null : fileName,
			text,
			createdAt,
			(mask & 0x4000) != 0 ? System.currentTimeMillis() : createdAtEpochMillis,
			(mask & 0x8000) != 0 ? null : deliveredAt,
			(mask & 0x10000) != 0 ? null : readAt,
			(mask & 0x20000) != 0 ? null : listenedAt,
			(mask & 0x40000) != 0 ? null : updatedAt,
			(mask & 0x80000) != 0 ? null : uploadProgress,
			(mask & 0x100000) == 0,
			false,
			(mask & 0x400000) != 0 ? false : locallyRead,
			(mask & 0x800000) != 0 ? false : locallyListened,
			(mask & 0x1000000) != 0 ? null : replyContext,
			(mask & 0x2000000) != 0 ? EmptyList.INSTANCE : reactions
		);
	}
}
