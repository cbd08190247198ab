/*
 * Value holder that pairs image bytes with their MIME type, with equality, hashing and a readable
 * string built from both fields.
 */
package app.chat3;

import ba.Intrinsics;
import app.hashing.HashUtils;
import java.util.Arrays;

public final class ChatImagePayload {
    public final byte[] bytes;
    public final String mimeType;

    public ChatImagePayload(String str, byte[] bArr) {
        this.bytes = bArr;
        this.mimeType = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatImagePayload)) {
            return false;
        }
        ChatImagePayload chatImagePayload = (ChatImagePayload) obj;
        return Intrinsics.areEqual(this.bytes, chatImagePayload.bytes) && Intrinsics.areEqual(this.mimeType, chatImagePayload.mimeType);
    }

    public final int hashCode() {
        // The array's content hash is multiplied by 31 and the MIME type's hash is added, so a
        // null mimeType makes hashCode throw.
        return this.mimeType.hashCode() + (Arrays.hashCode(this.bytes) * 31);
    }

    public final String toString() {
        // The bytes are rendered element by element with Arrays.toString, so a large image
        // produces a very long string.
        return HashUtils.concat("ChatImagePayload(bytes=", Arrays.toString(this.bytes), ", mimeType=", this.mimeType, ")");
    }
}
