/*
 * Computes the top-left corner of a popup placed next to an anchor rectangle. The argument x packs
 * an outer width and height, and y packs the popup's width and height, each in high and low 32-bit
 * halves. The horizontal start comes from one anchor edge and the vertical start from above or
 * below the anchor. Both go through cb.l_2.k with margin-based limits and are packed back into one
 * long.
 */
package app.chat3;

public final class AnchoredPopupPositionProvider implements n3.i0_2 {
    public final j3.c_2 density;
    public final boolean rtl;
    public final s1.c_2 anchorRect;
    public final s1.c_2 contentRect;

    public AnchoredPopupPositionProvider(j3.c_2 density, boolean z, s1.c_2 rect, s1.c_2 rect2) {
        this.density = density;
        this.rtl = z;
        this.anchorRect = rect;
        this.contentRect = rect2;
    }

    @Override
    public final long c(j3.k_2 anchorBounds, long x, j3.m_2 layoutDirection, long y) {
        ba.k_2.f(anchorBounds, "anchorBounds");
        ba.k_2.f(layoutDirection, "layoutDirection");
        j3.c_2 density = this.density;
        int margin = density.Q(8);
        boolean z = this.rtl;
        s1.c_2 rect = this.anchorRect;
        int left;
        // In right-to-left layout the popup's right edge lines up with the value from
        // anchorRect.c_3, so the popup width from y is subtracted.
        if (z) {
            left = da.a_2.C(rect.c_3) - ((int) (y >> 32));
        } else {
            left = da.a_2.C(rect.a);
        }
        // Keep the popup inside the window with a margin on each side
        int i2 = (((int) (x >> 32)) - ((int) (y >> 32))) - margin;
        int popupX = cb.l_2.k(left, margin, i2 >= margin ? i2 : margin);
        s1.c_2 rect2 = this.contentRect;
        int i3 = Math.max(margin, rect2 != null ? da.a_2.C(rect2.b) : margin);
        int i4 = (int) (x & 4294967295L);
        int min = Math.min(i4 - margin, rect2 != null ? da.a_2.C(rect2.d) : i4);
        int top = da.a_2.C(rect.b);
        int i5 = (int) (4294967295L & y);
        // Example: anchor top 100, popup height 150 and margin 20 give 100 - 150 - 20 = -70. That
        // is below the top limit, which is at least the margin, so the popup moves under the
        // anchor.
        int i6 = (top - i5) - margin;
        // Not enough room above the anchor: place the popup below it
        if (i6 < i3) {
            i6 = da.a_2.C(rect.d) + margin;
        }
        int i7 = min - i5;
        if (i7 < i3) {
            i7 = i3;
        }
        int popupY = cb.l_2.k(i6, i3, i7);
        return ((long) popupX << 32) | (popupY & 4294967295L);
    }
}
