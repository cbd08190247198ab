/*
 * Holds one recorded clip as raw bytes plus its length in whole seconds and in milliseconds.
 * Equality, hashing and printing all cover the three fields.
 */
package app.chat3;

import java.util.Arrays;

public final class PttRecording {
    public final byte[] bytes;
    public final int durationSeconds;
    public final long durationMillis;

    /**
     * The array is stored as passed, not copied. Later writes by the caller change what equals,
     * hashCode and toString see.
     */
    public PttRecording(int durationSeconds, long durationMillis, byte[] bytes) {
        this.bytes = bytes;
        this.durationSeconds = durationSeconds;
        this.durationMillis = durationMillis;
    }

    public boolean equals(Object object) {
        PttRecording pttRecording = this;
        if (pttRecording == object) {
            return true;
        }
        if (!(object instanceof PttRecording)) {
            return false;
        }
        PttRecording other = (PttRecording) object;
        // Bytes are compared first through ba.k_2.b, then both durations.
        if (!ba.k_2.b(pttRecording.bytes, other.bytes)) {
            return false;
        }
        if (pttRecording.durationSeconds != other.durationSeconds) {
            return false;
        }
        return pttRecording.durationMillis == other.durationMillis;
    }

    public int hashCode() {
        // Hashing uses the array contents. It then folds in durationSeconds through c.l_2.b and
        // adds the Long hash of durationMillis.
        int n2 = Arrays.hashCode(this.bytes);
        int n3 = 31 * n2;
        n2 = this.durationSeconds;
        n2 = c.l_2.b(n2, n3, 31);
        int n4 = Long.hashCode(this.durationMillis);
        return n2 + n4;
    }

    public String toString() {
        PttRecording pttRecording = this;
        byte[] byArray = pttRecording.bytes;
        // Prints every byte, so the text grows with the recording length.
        String string = Arrays.toString(byArray);
        int n2 = pttRecording.durationSeconds;
        long l10 = pttRecording.durationMillis;
        return "PttRecording(bytes=" + string + ", durationSeconds=" + n2 + ", durationMillis=" + l10 + ")";
    }
}
