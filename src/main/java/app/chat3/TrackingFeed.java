/*
 * Value holder for a list of sessions, two maps of distances and thresholds, and an optional error
 * string. Its equals, hashCode and toString are all based on those four fields.
 */
package app.chat3;

import java.util.List;
import java.util.Map;

public final class TrackingFeed {
    public final List sessions;
    public final Map distancesMeters;
    public final Map thresholdsMeters;
    public final String error;

    public TrackingFeed(List list, Map map, Map map2, String str) {
        this.sessions = list;
        this.distancesMeters = map;
        this.thresholdsMeters = map2;
        this.error = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingFeed)) {
            return false;
        }
        TrackingFeed trackingFeed = (TrackingFeed) obj;
        // Fields are checked in declaration order through ba.k_2.b, and the first failing check
        // returns false.
        if (!ba.k_2.b(this.sessions, trackingFeed.sessions)) {
            return false;
        }
        if (!ba.k_2.b(this.distancesMeters, trackingFeed.distancesMeters)) {
            return false;
        }
        if (!ba.k_2.b(this.thresholdsMeters, trackingFeed.thresholdsMeters)) {
            return false;
        }
        if (!ba.k_2.b(this.error, trackingFeed.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the four fields. Only error is null-guarded here, so sessions,
        // distancesMeters and thresholdsMeters must be non-null or this call throws. Example:
        // field hashes 1, 2 and 3 with a null error give ((1*31+2)*31+3)*31+0 = 31806.
        int iHashCode = this.sessions.hashCode() * 31;
        int iHashCode2 = (this.distancesMeters.hashCode() + iHashCode) * 31;
        int iHashCode3 = (this.thresholdsMeters.hashCode() + iHashCode2) * 31;
        String str = this.error;
        return iHashCode3 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "TrackingFeed(sessions=" + this.sessions + ", distancesMeters=" + this.distancesMeters + ", thresholdsMeters=" + this.thresholdsMeters + ", error=" + this.error + ")";
    }
}
