/*
 * Immutable snapshot of a peer's push-to-talk activity: whether the peer is recording, and the
 * elapsed-realtime deadline until which the activity lasts.
 */
package app.cache;

import app.hashing.HashUtils;

public final class RemotePttActivity {
    public final long activeUntilElapsedMillis;
    public final boolean recording;

    public RemotePttActivity(boolean recording, long activeUntilElapsedMillis) {
        this.recording = recording;
        this.activeUntilElapsedMillis = activeUntilElapsedMillis;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RemotePttActivity) {
            RemotePttActivity that = (RemotePttActivity) other;
            return this.recording == that.recording && this.activeUntilElapsedMillis == that.activeUntilElapsedMillis;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes a constant true first, matching the fixed open=true that toString prints, then
        // the recording flag and the deadline; equals compares only the two stored fields.
        int result = HashUtils.mixBoolean(Boolean.hashCode(true) * 31, 31, this.recording);
        return Long.hashCode(this.activeUntilElapsedMillis) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RemotePttActivity(open=true, recording=");
        sb.append(this.recording);
        sb.append(", activeUntilElapsedMillis=");
        sb.append(this.activeUntilElapsedMillis);
        sb.append(")");
        return sb.toString();
    }
}
