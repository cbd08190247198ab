/*
 * Immutable value pairing a file count with a byte total, where equality, hashing and text form
 * all use both fields together.
 */
package app.chat2;

/**
 * Snapshot of the stored profile photos and card backgrounds: how many files and their total bytes.
 */
public final class PhotoStorageSnapshot {
    public final int fileCount;
    public final long totalBytes;

    public PhotoStorageSnapshot(int fileCount, long totalBytes) {
        this.fileCount = fileCount;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoStorageSnapshot)) {
            return false;
        }
        PhotoStorageSnapshot snapshot = (PhotoStorageSnapshot) other;
        // Both fields must match, so snapshots with the same count but different sizes are
        // unequal.
        return this.fileCount == snapshot.fileCount && this.totalBytes == snapshot.totalBytes;
    }

    @Override
    public final int hashCode() {
        // For example, 2 files and 10 bytes hash to 2 * 31 + 10 = 72.
        return Integer.hashCode(this.fileCount) * 31 + Long.hashCode(this.totalBytes);
    }

    @Override
    public final String toString() {
        return "PhotoStorageSnapshot(fileCount=" + this.fileCount + ", totalBytes=" + this.totalBytes + ")";
    }
}
