/*
 * Immutable value pairing attachment metadata with a downloaded byte count, the MessageDigest used
 * for the transfer and the last byte count reported. equals and hashCode cover all four fields.
 */
package app.chat2;

import java.security.MessageDigest;

public final class AttemptResult {
    public final AttachmentMetadata metadata;
    public final long downloaded;
    public final MessageDigest digest;
    public final long lastReportedBytes;

    public AttemptResult(AttachmentMetadata attachmentMetadata, long l, MessageDigest messageDigest, long l2) {
        ba.k_2.f((Object)messageDigest, (String)"digest");
        this.metadata = attachmentMetadata;
        this.downloaded = l;
        this.digest = messageDigest;
        this.lastReportedBytes = l2;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AttemptResult)) {
            return false;
        }
        AttemptResult other = (AttemptResult)object;
        if (!ba.k_2.b((Object)this.metadata, (Object)other.metadata)) return false;
        if (this.downloaded != other.downloaded) {
            return false;
        }
        if (!ba.k_2.b((Object)this.digest, (Object)other.digest)) return false;
        return this.lastReportedBytes == other.lastReportedBytes;
    }

    public final int hashCode() {
        Object object = this.metadata;
        int n2 = object == null ? 0 : object.hashCode();
        // Fields are combined with the usual 31 multiplier. A null metadata contributes 0, while
        // digest is hashed with no null check. MessageDigest does not override hashCode, so two
        // results holding different digest instances usually hash differently even when their byte
        // counts are equal.
        return ((n2 * 31 + Long.hashCode(this.downloaded)) * 31 + this.digest.hashCode()) * 31 + Long.hashCode(this.lastReportedBytes);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AttemptResult(metadata=").append(this.metadata).append(", downloaded=");
        stringBuilder.append(this.downloaded).append(", digest=").append(this.digest).append(", lastReportedBytes=");
        stringBuilder.append(this.lastReportedBytes);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
