/*
 * Pair of flags that MotionSensorManager.armForSource builds per source. One says whether to
 * schedule the type-29 stationary trigger, the other whether to re-register the source's own
 * trigger sensor. Equality and hashing cover both flags.
 */
package app.motion;

public final class LowPowerRearmPlan {
    public final boolean armStationaryDetector;
    public final boolean rearmActivityDetector;

    public LowPowerRearmPlan(boolean armStationaryDetector, boolean rearmActivityDetector) {
        this.armStationaryDetector = armStationaryDetector;
        this.rearmActivityDetector = rearmActivityDetector;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LowPowerRearmPlan) {
                LowPowerRearmPlan other = (LowPowerRearmPlan) object;
                if (this.armStationaryDetector == other.armStationaryDetector && this.rearmActivityDetector == other.rearmActivityDetector) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The stationary flag is weighted by 31, so (true, false) and (false, true) give different
        // hashes.
        int n = Boolean.hashCode(this.armStationaryDetector) * 31;
        return Boolean.hashCode(this.rearmActivityDetector) + n;
    }

    @Override
    public final String toString() {
        return "LowPowerRearmPlan(armStationaryDetector=" + this.armStationaryDetector + ", rearmActivityDetector=" + this.rearmActivityDetector + ")";
    }
}
