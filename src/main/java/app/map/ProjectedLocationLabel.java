/*
 * Immutable snapshot of one owner's location as placed on screen. It holds the owner id and label,
 * an update-time string, pixel x and y, and a camera bearing. AnchorOffset, MarkerOffset and
 * AnimatedEffectFunction mode 0 read xPx and yPx from it to place content. Equality compares all
 * six fields, floats via Float.compare, so NaN equals NaN and 0.0 differs from -0.0, matching
 * Float.hashCode.
 */
package app.map;

import runtime.Intrinsics;

import app.hashing.HashUtils;

import app.strings.LogFormat;

public final class ProjectedLocationLabel {
    public final String ownerId;
    public final String ownerLabel;
    public final String updatedAt;
    public final float xPx;
    public final float yPx;
    public final float cameraBearing;

    public ProjectedLocationLabel(String ownerId, String ownerLabel, String updatedAt, float xPx, float yPx, float cameraBearing) {
        this.ownerId = ownerId;
        this.ownerLabel = ownerLabel;
        this.updatedAt = updatedAt;
        this.xPx = xPx;
        this.yPx = yPx;
        this.cameraBearing = cameraBearing;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProjectedLocationLabel)) {
            return false;
        }
        ProjectedLocationLabel other = (ProjectedLocationLabel) o;
        if (!Intrinsics.areEqual(this.ownerId, other.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerLabel, other.ownerLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
        }
        if (Float.compare(this.xPx, other.xPx) != 0) {
            return false;
        }
        if (Float.compare(this.yPx, other.yPx) != 0) {
            return false;
        }
        if (Float.compare(this.cameraBearing, other.cameraBearing) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31 through the HashUtils helpers.
        // ownerId is dereferenced directly, so it must be non-null for hashing.
        int result = HashUtils.mixString(HashUtils.mixString(this.ownerId.hashCode() * 31, 31, this.ownerLabel), 31, this.updatedAt);
        int result2 = HashUtils.mixFloat(this.xPx, result, 31);
        int mixFloat = HashUtils.mixFloat(this.yPx, result2, 31);
        return Float.hashCode(this.cameraBearing) + mixFloat;
    }

    public final String toString() {
        // LogFormat.startBuilder begins the text with the first five pieces. The remaining fields
        // are appended in declaration order, giving the same Name(field=value, ...) form as the
        // other value types here.
        StringBuilder sb = LogFormat.startBuilder("ProjectedLocationLabel(ownerId=", this.ownerId, ", ownerLabel=", this.ownerLabel, ", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", xPx=");
        sb.append(this.xPx);
        sb.append(", yPx=");
        sb.append(this.yPx);
        sb.append(", cameraBearing=");
        sb.append(this.cameraBearing);
        sb.append(")");
        return sb.toString();
    }
}
