/*
 * Value describing one stored message: ids, peer label, title, creation time as text and as
 * millis, media type, local byte size, a chat-open flag and an optional call. Only messageId is
 * checked for null, and every field takes part in equals, hashCode and toString.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStorageEntry {
    public final String messageId;
    public final String peerOwnerId;
    public final String peerLabel;
    public final String title;
    public final String createdAt;
    public final long createdMillis;
    public final String mediaMimeType;
    public final long localBytes;
    public final boolean canOpenChat;
    /**
     * May be null; hashCode counts a null call as 0.
     */
    public final ChatCall call;

    /**
     * Every field besides messageId may be null where its type allows; the long and boolean fields
     * are primitives.
     */
    public ChatStorageEntry(String messageId, String peerOwnerId, String peerLabel, String title, String createdAt, long createdMillis, String mediaMimeType, long localBytes, boolean canOpenChat, ChatCall call) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
        this.peerOwnerId = peerOwnerId;
        this.peerLabel = peerLabel;
        this.title = title;
        this.createdAt = createdAt;
        this.createdMillis = createdMillis;
        this.mediaMimeType = mediaMimeType;
        this.localBytes = localBytes;
        this.canOpenChat = canOpenChat;
        this.call = call;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatStorageEntry)) {
            return false;
        }
        ChatStorageEntry other = (ChatStorageEntry) obj;
        if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerOwnerId, other.peerOwnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerLabel, other.peerLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        // createdMillis and localBytes are primitive longs, so they are compared by value.
        if (this.createdMillis != other.createdMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaMimeType, other.mediaMimeType)) {
            return false;
        }
        if (this.localBytes != other.localBytes) {
            return false;
        }
        if (this.canOpenChat != other.canOpenChat) {
            return false;
        }
        return Intrinsics.areEqual(this.call, other.call);
    }

    /**
     * Mixes every field in declaration order with multiplier 31. Null peerOwnerId, mediaMimeType
     * and call add 0; strings and longs go through HashUtils, and canOpenChat goes through
     * HashUtils.hashBoolean.
     */
    public final int hashCode() {
        int hashCode = this.messageId.hashCode() * 31;
        String peerOwnerId = this.peerOwnerId;
        int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString((hashCode + (peerOwnerId == null ? 0 : peerOwnerId.hashCode())) * 31, 31, this.peerLabel), 31, this.title), 31, this.createdAt);
        int withMillis = HashUtils.hashLong(this.createdMillis, hash, 31);
        String mimeType = this.mediaMimeType;
        int hashCode2 = (withMillis + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        int withFlag = HashUtils.hashBoolean(HashUtils.hashLong(this.localBytes, hashCode2, 31), 31, this.canOpenChat);
        ChatCall chatCall = this.call;
        return withFlag + (chatCall != null ? chatCall.hashCode() : 0);
    }

    public final String toString() {
        // The first fields are added through LogFormat helpers and the rest are appended directly;
        // the output lists all ten fields in declaration order.
        StringBuilder builder = LogFormat.newBuilder("ChatStorageEntry(messageId=", this.messageId, ", peerOwnerId=", this.peerOwnerId, ", peerLabel=");
        LogFormat.appendParts(builder, this.peerLabel, ", title=", this.title, ", createdAt=");
        builder.append(this.createdAt);
        builder.append(", createdMillis=");
        builder.append(this.createdMillis);
        builder.append(", mediaMimeType=");
        builder.append(this.mediaMimeType);
        builder.append(", localBytes=");
        builder.append(this.localBytes);
        builder.append(", canOpenChat=");
        builder.append(this.canOpenChat);
        builder.append(", call=");
        builder.append(this.call);
        builder.append(")");
        return builder.toString();
    }
}
