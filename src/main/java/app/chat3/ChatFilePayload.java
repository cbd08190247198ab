/*
 * Holds a file's bytes with its MIME type and file name, as a value type whose equals, hashCode
 * and toString use all three fields.
 */
package app.chat3;

import java.util.Arrays;

public final class ChatFilePayload {
    public final byte[] bytes;
    public final String mimeType;
    public final String fileName;

    public ChatFilePayload(String mimeType, String fileName, byte[] bytes) {
        this.bytes = bytes;
        this.mimeType = mimeType;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatFilePayload)) {
            return false;
        }
        ChatFilePayload that = (ChatFilePayload) other;
        // Fields are compared in the order bytes, mimeType, fileName, and the first mismatch
        // returns false.
        if (!ba.k_2.b(this.bytes, that.bytes)) {
            return false;
        }
        if (!ba.k_2.b(this.mimeType, that.mimeType)) {
            return false;
        }
        if (!ba.k_2.b(this.fileName, that.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The bytes are hashed by content with Arrays.hashCode and then combined with mimeType.
        // fileName is added last, and its hashCode call throws NullPointerException when fileName
        // is null.
        int hash = c.l_2.d(Arrays.hashCode(this.bytes) * 31, 31, this.mimeType);
        return this.fileName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Arrays.toString writes out every byte, so the text grows with the payload.
        return c.l_2.p(n2.h0_2.k("ChatFilePayload(bytes=", Arrays.toString(this.bytes), ", mimeType=", this.mimeType, ", fileName="), this.fileName, ")");
    }
}
