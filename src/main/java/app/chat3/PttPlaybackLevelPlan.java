/*
 * Value holder pairing a system volume step with a float digital gain.
 */
package app.chat3;

public final class PttPlaybackLevelPlan {
    public final int systemVolume;
    public final float digitalGain;
    /** The system volume step under the name the volume setter reads. */
    public final int streamVolume;

    /**
     * Arguments arrive gain first, then volume. The volume fills both systemVolume and
     * streamVolume, so the two always match.
     */
    public PttPlaybackLevelPlan(float f, int i) {
        this.systemVolume = i;
        this.streamVolume = i;
        this.digitalGain = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PttPlaybackLevelPlan)) {
            return false;
        }
        PttPlaybackLevelPlan other = (PttPlaybackLevelPlan) obj;
        if (this.systemVolume != other.systemVolume) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F. streamVolume
        // is left out because it always equals systemVolume.
        if (Float.compare(this.digitalGain, other.digitalGain) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.digitalGain) + (Integer.hashCode(this.systemVolume) * 31);
    }

    @Override
    public final String toString() {
        return "PttPlaybackLevelPlan(systemVolume=" + this.systemVolume + ", digitalGain=" + this.digitalGain + ")";
    }
}
