/*
 * Handles one drag step: adds the drag amount to the integer offset in offsetState, bounds each
 * axis through cb.l_2.k, writes the packed result back, and checks whether the new position lies
 * within the thresholds of a corner. A position near no corner sets isOutsideState to true. The
 * detected corner reaches snapAnchorState only when it differs from currentAnchorState or
 * isOutsideState is true.
 */
package app.chat3;

public final class AnchorSnapHandler implements aa.e_2 {
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;
    public final int thresholdX;
    public final int thresholdY;
    /**
     * offsetState holds a j3.j_2 whose long packs x in the high 32 bits and y in the low 32 bits.
     */
    public final w0.w0_2 offsetState;
    public final w0.w0_2 isOutsideState;
    public final w0.w0_2 currentAnchorState;
    public final w0.w0_2 snapAnchorState;

    public AnchorSnapHandler(int minX, int maxX, int minY, int maxY, int thresholdX, int thresholdY, w0.w0_2 offsetState, w0.w0_2 isOutsideState, w0.w0_2 currentAnchorState, w0.w0_2 snapAnchorState) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.thresholdX = thresholdX;
        this.thresholdY = thresholdY;
        this.offsetState = offsetState;
        this.isOutsideState = isOutsideState;
        this.currentAnchorState = currentAnchorState;
        this.snapAnchorState = snapAnchorState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        g2.w_2 pointerInputChange = (g2.w_2) obj;
        s1.b_2 dragAmount = (s1.b_2) obj2;
        ba.k_2.f(pointerInputChange, "change");
        pointerInputChange.a();
        w0.w0_2 offsetState = this.offsetState;
        int currentX = (int) (CallComponents.getDimensionValue(offsetState) >> 32);
        // The drag amount packs two float bit patterns the same way: the high word is the x delta
        // and the low word the y delta.
        int targetX = da.a_2.C(Float.intBitsToFloat((int) (dragAmount.a >> 32))) + currentX;
        int minX = this.minX;
        int maxX = this.maxX;
        int clampedX = cb.l_2.k(targetX, minX, maxX);
        int currentY = (int) (((j3.j_2) offsetState.getValue()).a & 0xffffffffL);
        int targetY = da.a_2.C(Float.intBitsToFloat((int) (dragAmount.a & 0xffffffffL))) + currentY;
        int minY = this.minY;
        int maxY = this.maxY;
        // The low word is masked so that a negative y does not sign-extend over x; for x = 5 and y
        // = -1 the high word stays 5.
        long offset = (long) clampedX << 32 | cb.l_2.k(targetY, minY, maxY) & 0xffffffffL;
        offsetState.setValue(new j3.j_2(offset));
        int offsetX = (int) (offset >> 32);
        int offsetY = (int) (offset & 0xffffffffL);
        int thresholdX = this.thresholdX;
        // The corner counts only when both axes are within their threshold of an edge.
        Placement anchor;
        findAnchor: {
            boolean nearEnd;
            // The start edge is tested first, so if both edges are within the threshold the start
            // side wins. For minX 0, maxX 300, thresholdX 40 and offsetX 280, the start test fails
            // (280 > 40) and the end test passes (20 <= 40), giving nearEnd true.
            if (Math.abs(offsetX - minX) <= thresholdX) {
                nearEnd = false;
            } else {
                if (Math.abs(offsetX - maxX) > thresholdX) {
                    anchor = null;
                    break findAnchor;
                }
                nearEnd = true;
            }
            int thresholdY = this.thresholdY;
            boolean nearBottom = true;
            if (Math.abs(offsetY - minY) <= thresholdY) {
                nearBottom = false;
            } else if (Math.abs(offsetY - maxY) > thresholdY) {
                anchor = null;
                break findAnchor;
            }
            if (nearBottom && nearEnd) {
                anchor = Placement.BOTTOM_END;
            } else if (nearBottom) {
                anchor = Placement.BOTTOM_START;
            } else if (nearEnd) {
                anchor = Placement.TOP_END;
            } else {
                anchor = Placement.TOP_START;
            }
        }
        w0.w0_2 isOutsideState = this.isOutsideState;
        if (anchor == null) {
            isOutsideState.setValue(Boolean.TRUE);
        }
        // Coming back into the current corner counts again only after the flag was raised, and
        // this handler never sets isOutsideState back to false.
        Placement snapAnchor = anchor != null && (anchor != (Placement) this.currentAnchorState.getValue() || ((Boolean) isOutsideState.getValue()).booleanValue()) ? anchor : null;
        this.snapAnchorState.setValue(snapAnchor);
        return kotlin.Unit.INSTANCE;
    }
}
