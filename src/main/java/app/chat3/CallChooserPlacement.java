/*
 * Immutable value of four placement numbers: a long offset, a pointer x, an above flag and an
 * origin x. Two instances are equal only when all four fields match, and the hash mixes the same
 * four fields, so equal values always hash alike.
 */
package app.chat3;

import app.hashing.HashUtils;

public final class CallChooserPlacement {
    public final boolean above;
    public final float originX;
    public final long offset;
    public final float pointerX;

    public CallChooserPlacement(long offset, float pointerX, boolean above, float originX) {
        this.offset = offset;
        this.pointerX = pointerX;
        this.above = above;
        this.originX = originX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CallChooserPlacement) {
            CallChooserPlacement callChooserPlacement = (CallChooserPlacement) obj;
            // Floats use Float.compare, so two NaN values count as equal while 0.0f and -0.0f do
            // not; the offset is compared through j3.j_2.a rather than ==.
            if (j3.j_2.a(this.offset, callChooserPlacement.offset) && Float.compare(this.pointerX, callChooserPlacement.pointerX) == 0 && this.above == callChooserPlacement.above && Float.compare(this.originX, callChooserPlacement.originX) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes offset, pointerX and above in that order, each step scaled by 31, then adds
        // originX's hash last.
        return Float.hashCode(this.originX) + HashUtils.combineBoolean(HashUtils.combineFloat(this.pointerX, Long.hashCode(this.offset) * 31, 31), 31, this.above);
    }

    @Override
    public final String toString() {
        return "CallChooserPlacement(offset=" + j3.j_2.d(this.offset) + ", pointerX=" + this.pointerX + ", above=" + this.above + ", originX=" + this.originX + ')';
    }
}
