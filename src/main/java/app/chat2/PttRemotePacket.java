/*
 * Immutable value for one remote PTT packet: media metadata, expiry and optional listened times as
 * UTC strings, the ciphertext's SHA-256 string and the ciphertext bytes.
 */
package app.chat2;

import java.util.Arrays;

public final class PttRemotePacket {
    public final MediaMetadata metadata;
    public final String expiresAtUtc;
    public final String listenedAtUtc;
    public final String ciphertextSha256;
    public final byte[] ciphertext;

    public PttRemotePacket(MediaMetadata mediaMetadata, String string, String string2, String string3, byte[] byArray) {
        this.metadata = mediaMetadata;
        this.expiresAtUtc = string;
        this.listenedAtUtc = string2;
        this.ciphertextSha256 = string3;
        // The ciphertext array is kept by reference, not copied.
        this.ciphertext = byArray;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PttRemotePacket)) return false;
        object = (PttRemotePacket)object;
        if (!ba.k_2.b((Object)this.metadata, (Object)((PttRemotePacket)object).metadata)) return false;
        if (!ba.k_2.b((Object)this.expiresAtUtc, (Object)((PttRemotePacket)object).expiresAtUtc)) return false;
        if (!ba.k_2.b((Object)this.listenedAtUtc, (Object)((PttRemotePacket)object).listenedAtUtc)) return false;
        // Equality checks all five fields in declaration order and returns false at the first
        // mismatch.
        if (!ba.k_2.b((Object)this.ciphertextSha256, (Object)((PttRemotePacket)object).ciphertextSha256)) return false;
        if (ba.k_2.b((Object)this.ciphertext, (Object)((PttRemotePacket)object).ciphertext)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.metadata.hashCode();
        int n2 = this.expiresAtUtc.hashCode();
        String string = this.listenedAtUtc;
        int n3 = string == null ? 0 : string.hashCode();
        // listenedAtUtc may be null and then contributes 0. metadata, expiresAtUtc and
        // ciphertextSha256 are dereferenced and must be non-null. The ciphertext is hashed by
        // content.
        return (((n * 31 + n2) * 31 + n3) * 31 + this.ciphertextSha256.hashCode()) * 31 + Arrays.hashCode(this.ciphertext);
    }

    public final String toString() {
        // Arrays.toString writes out every ciphertext byte, so the result grows with the payload.
        // A null array prints as "null".
        Object object = Arrays.toString(this.ciphertext);
        StringBuilder stringBuilder = new StringBuilder("PttRemotePacket(metadata=");
        stringBuilder.append(this.metadata);
        stringBuilder.append(", expiresAtUtc=");
        stringBuilder.append(this.expiresAtUtc);
        stringBuilder.append(", listenedAtUtc=");
        stringBuilder.append(this.listenedAtUtc);
        stringBuilder.append(", ciphertextSha256=");
        stringBuilder.append(this.ciphertextSha256);
        stringBuilder.append(", ciphertext=");
        stringBuilder.append((String)object);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
