/*
 * Produces a distance threshold. Kind 0 keeps value only when
 * TrackingMath.distanceThresholdsMeters contains it, otherwise uses 500, and wraps the result in
 * w0.c1_2. Any other kind passes the list and value to n9.m_2.v0 and wraps that with w0.p_2.z.
 */
package app.chat3;

import app.tracking.TrackingMath;

public final class PageSizeProvider implements aa.a_2 {
    public final int kind;
    public final Integer value;

    public PageSizeProvider(int n2, Integer n3) {
        this.kind = n2;
        this.value = n3;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default: {
                Integer candidate = this.value;
                return w0.p_2.z(n9.m_2.v0(TrackingMath.distanceThresholdsMeters, candidate));
            }
            case 0: 
        }
        Integer candidate = this.value;
        int threshold;
        // A null value and a value missing from the list both fall back to 500.
        if (candidate != null) {
            int unboxed = candidate.intValue();
            if (!TrackingMath.distanceThresholdsMeters.contains(unboxed)) {
                candidate = null;
            }
            if (candidate != null) {
                threshold = candidate;
            } else {
                threshold = 500;
            }
        } else {
            threshold = 500;
        }
        return new w0.c1_2(threshold);
    }
}
