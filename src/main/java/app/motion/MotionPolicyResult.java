/*
 * Holds a MotionSnapshot together with two transition flags, becameActive and becamePassive. The
 * constructor derives the flags from a defaults bit mask rather than taking both directly, and
 * equality and hashing cover all three fields.
 */
package app.motion;

import java.util.Objects;

import app.hashing.HashUtils;

public final class MotionPolicyResult {
    public final MotionSnapshot snapshot;
    public final boolean becameActive;
    public final boolean becamePassive;

    // Bits of defaultsMask select the default value of the matching flag
    public MotionPolicyResult(MotionSnapshot snapshot, boolean becameActive, int defaultsMask) {
        // Mask bit 2 forces becameActive to false; otherwise the passed value is kept.
        boolean active = (defaultsMask & 2) != 0 ? false : becameActive;
        // becamePassive comes only from the mask: it is true unless bit 4 is set. For example,
        // mask 0 gives passive true and mask 4 gives false.
        boolean passive = (defaultsMask & 4) == 0;
        this.snapshot = snapshot;
        this.becameActive = active;
        this.becamePassive = passive;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MotionPolicyResult) {
                MotionPolicyResult other = (MotionPolicyResult) object;
                if (!Objects.equals(this.snapshot, other.snapshot)) return false;
                if (this.becameActive != other.becameActive) return false;
                if (this.becamePassive != other.becamePassive) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The snapshot hash times 31 is folded with becameActive by HashUtils.hashWithBoolean, and
        // the becamePassive hash is added last.
        int n = HashUtils.hashWithBoolean(this.snapshot.hashCode() * 31, 31, this.becameActive);
        return Boolean.hashCode(this.becamePassive) + n;
    }

    @Override
    public final String toString() {
        return "MotionPolicyResult(snapshot=" + this.snapshot + ", becameActive=" + this.becameActive + ", becamePassive=" + this.becamePassive + ")";
    }
}
