/*
 * Immutable value holding attachment metadata, the bytes downloaded and the last byte count
 * reported, with equality over all three fields.
 */
package app.chat2;

public final class TransferResult {
    public final AttachmentMetadata metadata;
    public final long downloaded;
    public final long lastReportedBytes;

    public TransferResult(AttachmentMetadata attachmentMetadata, long l, long l2) {
        this.metadata = attachmentMetadata;
        this.downloaded = l;
        this.lastReportedBytes = l2;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TransferResult)) return false;
        object = (TransferResult)object;
        if (!ba.k_2.b((Object)this.metadata, (Object)((TransferResult)object).metadata)) return false;
        if (this.downloaded != ((TransferResult)object).downloaded) {
            return false;
        }
        // Both counts are compared as primitive longs, after metadata.
        if (this.lastReportedBytes == ((TransferResult)object).lastReportedBytes) return true;
        return false;
    }

    public final int hashCode() {
        // Unlike AttemptResult, metadata is dereferenced without a null check. With metadata hash
        // h, 100 bytes downloaded and 50 reported, the result is (h*31+100)*31+50.
        return (this.metadata.hashCode() * 31 + Long.hashCode(this.downloaded)) * 31 + Long.hashCode(this.lastReportedBytes);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TransferResult(metadata=");
        stringBuilder.append(this.metadata);
        stringBuilder.append(", downloaded=");
        stringBuilder.append(this.downloaded);
        stringBuilder.append(", lastReportedBytes=");
        stringBuilder.append(this.lastReportedBytes);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
