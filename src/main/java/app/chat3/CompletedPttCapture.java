/*
 * Pairs a PttRecording with a capture time string as an immutable value, with equality, hashing
 * and text form over both fields.
 */
package app.chat3;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedPttCapture {
    public final PttRecording recording;
    public final String capturedAtUtc;

    /**
     * Neither argument is null-checked; equals and toString tolerate nulls, but hashCode calls
     * hashCode on both fields and throws NullPointerException if either is null.
     */
    public CompletedPttCapture(PttRecording recording, String capturedAtUtc) {
        this.recording = recording;
        this.capturedAtUtc = capturedAtUtc;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedPttCapture)) {
            return false;
        }
        CompletedPttCapture that = (CompletedPttCapture) other;
        if (!Intrinsics.areEqual(recording, that.recording)) {
            return false;
        }
        if (!Intrinsics.areEqual(capturedAtUtc, that.capturedAtUtc)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = recording.hashCode();
        hash = (hash * 31) + capturedAtUtc.hashCode();
        return hash;
    }

    public String toString() {
        return "CompletedPttCapture(recording=" + recording + ", capturedAtUtc=" + capturedAtUtc + ")";
    }
}
