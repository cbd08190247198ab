/*
 * Holds an immutable snapshot of an app-update download: a phase, the bytes received so far, an
 * optional total and an optional error text. New values come from the full constructor, from the
 * mask constructor that fills in defaults, or from copy, which builds one state from another.
 * getDownloadProgress turns the two byte counts into a fraction.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateDownloadState {
    public final DownloadState phase;
    public final long downloadedBytes;
    /**
     * Null when the size is unknown; getDownloadProgress then returns null.
     */
    public final Long totalBytes;
    public final String errorMessage;

    public AppUpdateDownloadState(DownloadState phase, long downloadedBytes, Long totalBytes, String errorMessage) {
        this.phase = phase;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.errorMessage = errorMessage;
    }

    /**
     * Each set mask bit replaces one argument with a default: bit 1 gives IDLE, bit 2 gives zero
     * bytes and bit 4 gives a null total. The error message is always null. For example, mask 7
     * yields (IDLE, 0, null, null) whatever was passed.
     */
    public AppUpdateDownloadState(DownloadState phase, long downloadedBytes, Long totalBytes, int mask) {
        this((mask & 1) != 0 ? DownloadState.IDLE : phase, (mask & 2) != 0 ? 0L : downloadedBytes,
                (mask & 4) != 0 ? null : totalBytes, null);
    }

    // Bit 2 keeps the current downloaded bytes, bit 8 the current error message; total bytes are always kept.
    public static AppUpdateDownloadState copy(AppUpdateDownloadState state, DownloadState phase, long downloadedBytes,
            String errorMessage, int mask) {
        long bytes = (mask & 2) != 0 ? state.downloadedBytes : downloadedBytes;
        Long totalBytes = state.totalBytes;
        String message = (mask & 8) != 0 ? state.errorMessage : errorMessage;
        // The phase always comes from the argument and never from the old state.
        return new AppUpdateDownloadState(phase, bytes, totalBytes, message);
    }

    public final Float getDownloadProgress() {
        Float progress = null;
        Long total = this.totalBytes;
        // A null, zero or negative total yields null, so the division below never runs with a zero
        // divisor.
        if (total != null && total.longValue() > 0L) {
            long totalValue = total.longValue();
            // The ratio is computed as a double, narrowed to float and passed to cb.l_2.j with 0
            // and 1; for example, 50 of 200 bytes gives 0.25.
            progress = cb.l_2.j((float) ((double) downloadedBytes / totalValue), 0.0F, 1.0F);
        }
        return progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateDownloadState)) {
            return false;
        }
        AppUpdateDownloadState state = (AppUpdateDownloadState) other;
        if (this.phase != state.phase) {
            return false;
        }
        if (this.downloadedBytes != state.downloadedBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalBytes, state.totalBytes)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, state.errorMessage);
    }

    @Override
    public final int hashCode() {
        // phase must be non-null here, while a null total or message hashes as 0.
        int result = this.phase.hashCode() * 31;
        result = (result + Long.hashCode(this.downloadedBytes)) * 31;
        result = (result + (this.totalBytes == null ? 0 : this.totalBytes.hashCode())) * 31;
        return result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
    }

    @Override
    public final String toString() {
        return "AppUpdateDownloadState(phase=" + this.phase + ", downloadedBytes=" + this.downloadedBytes
                + ", totalBytes=" + this.totalBytes + ", errorMessage=" + this.errorMessage + ")";
    }
}
