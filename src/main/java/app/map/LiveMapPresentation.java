/*
 * Immutable description of how the live map presents one session. It holds a freshness flag, an
 * optional bearing, a following flag, an optional proximity radius in metres and an optional speed
 * in km/h. Equality compares all six fields in declaration order, and nullable boxed fields match
 * when both are null or both are equal. hashCode folds the same fields in the same order, so equal
 * instances hash alike. sessionId is dereferenced in hashCode, so a null session id throws
 * NullPointerException there even though equals accepts it.
 */
package app.map;

import runtime.Intrinsics;

import app.hashing.HashUtils;

public final class LiveMapPresentation {
    public final String sessionId;
    public final boolean fresh;
    public final Float bearing;
    public final boolean following;
    public final Integer proximityRadiusMeters;
    public final Float speedKmh;

    public LiveMapPresentation(String sessionId, boolean fresh, Float bearing, boolean following, Integer proximityRadiusMeters, Float speedKmh) {
        this.sessionId = sessionId;
        this.fresh = fresh;
        this.bearing = bearing;
        this.following = following;
        this.proximityRadiusMeters = proximityRadiusMeters;
        this.speedKmh = speedKmh;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveMapPresentation)) {
            return false;
        }
        LiveMapPresentation other = (LiveMapPresentation) o;
        if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        if (this.fresh != other.fresh) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bearing, other.bearing)) {
            return false;
        }
        if (this.following != other.following) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proximityRadiusMeters, other.proximityRadiusMeters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedKmh, other.speedKmh)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field. Booleans go
        // through HashUtils.mixBoolean, and a null Float or Integer adds 0.
        int result = HashUtils.mixBoolean(this.sessionId.hashCode() * 31, 31, this.fresh);
        Float f = this.bearing;
        int result2 = HashUtils.mixBoolean((result + (f == null ? 0 : f.hashCode())) * 31, 31, this.following);
        Integer num = this.proximityRadiusMeters;
        int result3 = (result2 + (num == null ? 0 : num.hashCode())) * 31;
        Float f2 = this.speedKmh;
        return result3 + (f2 != null ? f2.hashCode() : 0);
    }

    public final String toString() {
        return "LiveMapPresentation(sessionId=" + this.sessionId + ", fresh=" + this.fresh + ", bearing=" + this.bearing + ", following=" + this.following + ", proximityRadiusMeters=" + this.proximityRadiusMeters + ", speedKmh=" + this.speedKmh + ")";
    }
}
