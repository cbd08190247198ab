/*
 * Immutable holder of four strings, with equals, hashCode and toString built from all four fields.
 */
package app.chat3;

import ba.Intrinsics;

public final class IncomingChatUiEvent {
    public final String messageId;
    public final String peerOwnerId;
    public final String senderLabel;
    public final String preview;

    /**
     * senderLabel is the only argument not passed to Intrinsics.f, and all four are stored as
     * given.
     */
    public IncomingChatUiEvent(String str, String str2, String str3, String str4) {
        Intrinsics.f(str, "messageId");
        Intrinsics.f(str2, "peerOwnerId");
        Intrinsics.f(str4, "preview");
        this.messageId = str;
        this.peerOwnerId = str2;
        this.senderLabel = str3;
        this.preview = str4;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingChatUiEvent)) {
            return false;
        }
        // Fields are compared with Intrinsics.b in declaration order, and the first failing pair
        // returns false.
        IncomingChatUiEvent other = (IncomingChatUiEvent) obj;
        if (!Intrinsics.b(this.messageId, other.messageId)) {
            return false;
        }
        if (!Intrinsics.b(this.peerOwnerId, other.peerOwnerId)) {
            return false;
        }
        if (!Intrinsics.b(this.senderLabel, other.senderLabel)) {
            return false;
        }
        if (!Intrinsics.b(this.preview, other.preview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines messageId, peerOwnerId and senderLabel through c.l_2.d with multiplier 31, then
        // adds the hash of preview last, so it reads the same four fields that equals compares.
        return this.preview.hashCode() + c.l_2.d(c.l_2.d(this.messageId.hashCode() * 31, 31, this.peerOwnerId), 31, this.senderLabel);
    }

    @Override
    public final String toString() {
        String str = this.messageId;
        String str2 = this.peerOwnerId;
        String str3 = this.senderLabel;
        String str4 = this.preview;
        // The helper supplies the text up to the senderLabel key, then the remaining fields are
        // appended in field order and the text is closed with a parenthesis.
        StringBuilder builder = n2.h0_2.k("IncomingChatUiEvent(messageId=", str, ", peerOwnerId=", str2, ", senderLabel=");
        builder.append(str3);
        builder.append(", preview=");
        builder.append(str4);
        builder.append(")");
        return builder.toString();
    }
}
