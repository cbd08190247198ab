/*
 * Holds one call's audio routing as an immutable value: the route asked for, the route actually in
 * use, and the routes on offer. It gives value equality, hashing and a readable text form.
 */
package app.call;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCallAudioRouteSelection {
    public final AudioRoute desired;
    public final AudioRoute actual;
    /**
     * The list is compared with equals in equals, so two selections holding equal but distinct
     * list objects are equal.
     */
    public final ArrayList available;

    public AudioCallAudioRouteSelection(AudioRoute desired, AudioRoute actual, ArrayList available) {
        Intrinsics.checkNotNullParameter(desired, "desired");
        this.desired = desired;
        // actual may be null, and it is the only field the hash treats as nullable.
        this.actual = actual;
        this.available = available;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCallAudioRouteSelection)) {
            return false;
        }
        AudioCallAudioRouteSelection audioCallAudioRouteSelection = (AudioCallAudioRouteSelection) obj;
        if (this.desired != audioCallAudioRouteSelection.desired) {
            return false;
        }
        if (this.actual != audioCallAudioRouteSelection.actual) {
            return false;
        }
        return this.available.equals(audioCallAudioRouteSelection.available);
    }

    @Override
    public final int hashCode() {
        // Hash is (desired hash × 31 + actual hash, or 0 when null) × 31 + list hash; for example
        // hashes 1, null and 2 give (31 + 0) × 31 + 2 = 963.
        int hashCode = this.desired.hashCode() * 31;
        AudioRoute audioRoute = this.actual;
        return ((hashCode + (audioRoute == null ? 0 : audioRoute.hashCode())) * 31) + this.available.hashCode();
    }

    @Override
    public final String toString() {
        return "AudioCallAudioRouteSelection(desired=" + this.desired + ", actual=" + this.actual + ", available=" + this.available + ")";
    }
}
