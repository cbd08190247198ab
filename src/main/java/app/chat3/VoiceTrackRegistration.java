/*
 * Immutable record tying a voice track's fingerprint to its file and its declared duration in
 * milliseconds, with value equality over all three.
 */
package app.chat3;

import java.io.File;

public final class VoiceTrackRegistration {
    public final String fingerprint;
    public final File file;
    public final int declaredDurationMillis;

    public VoiceTrackRegistration(String fingerprint, File file, int declaredDurationMillis) {
        ba.k_2.f(fingerprint, "fingerprint");
        ba.k_2.f(file, "file");
        this.fingerprint = fingerprint;
        this.file = file;
        this.declaredDurationMillis = declaredDurationMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceTrackRegistration)) {
            return false;
        }
        VoiceTrackRegistration voiceTrackRegistration = (VoiceTrackRegistration) obj;
        return ba.k_2.b(this.fingerprint, voiceTrackRegistration.fingerprint) && ba.k_2.b(this.file, voiceTrackRegistration.file) && this.declaredDurationMillis == voiceTrackRegistration.declaredDurationMillis;
    }

    /**
     * Uses the usual 31-multiplier scheme: with fingerprint hash h, file hash f and duration d the
     * result is 961h + 31f + d, e.g. h = 1, f = 2, d = 1500 gives 961 + 62 + 1500 = 2523.
     */
    public final int hashCode() {
        return Integer.hashCode(this.declaredDurationMillis) + ((this.file.hashCode() + (this.fingerprint.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "VoiceTrackRegistration(fingerprint=" + this.fingerprint + ", file=" + this.file + ", declaredDurationMillis=" + this.declaredDurationMillis + ")";
    }
}
