/*
 * Immutable summary of stored PTT messages: how many there are, their total size in bytes, and the
 * oldest receive time as a UTC string, which may be null.
 */
package app.chat2;

public final class PttStorageSnapshot {
    public final int messageCount;
    public final long totalBytes;
    public final String oldestReceivedAtUtc;

    public PttStorageSnapshot(int n, long l, String string) {
        this.messageCount = n;
        this.totalBytes = l;
        this.oldestReceivedAtUtc = string;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PttStorageSnapshot)) return false;
        object = (PttStorageSnapshot)object;
        // The count and byte total are compared first as primitives, and the timestamp string is
        // checked last.
        if (this.messageCount != ((PttStorageSnapshot)object).messageCount) {
            return false;
        }
        if (this.totalBytes != ((PttStorageSnapshot)object).totalBytes) {
            return false;
        }
        if (ba.k_2.b((Object)this.oldestReceivedAtUtc, (Object)((PttStorageSnapshot)object).oldestReceivedAtUtc)) return true;
        return false;
    }

    public final int hashCode() {
        int n = Integer.hashCode(this.messageCount);
        int n2 = Long.hashCode(this.totalBytes);
        String string = this.oldestReceivedAtUtc;
        int n3 = 0;
        if (string != null) {
            n3 = string.hashCode();
        }
        // Integer.hashCode and Long.hashCode of small values return the value itself. So 2
        // messages, 10 bytes and a null oldest time give (2*31+10)*31+0 = 2232.
        return (n * 31 + n2) * 31 + n3;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PttStorageSnapshot(messageCount=");
        stringBuilder.append(this.messageCount);
        stringBuilder.append(", totalBytes=");
        stringBuilder.append(this.totalBytes);
        stringBuilder.append(", oldestReceivedAtUtc=");
        stringBuilder.append(this.oldestReceivedAtUtc);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
