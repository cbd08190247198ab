/*
 * Turns the anchor rectangle, the window size and the popup size into a packed x and y. Each size
 * is packed with the width in the high 32 bits and the height in the low 32. Method c also derives
 * an arrow offset and its ratio to the popup width, and writes all of this into the shared
 * popupState as a CallChooserPlacement.
 */
package app.chat3;

import ba.Intrinsics;
import j3.IntRect;
import j3.LayoutDirection;
import app.dialog.PopupPositionProvider;
import w0.MutableState;

// Places the popup next to its anchor inside the window margins, above the anchor when it
// does not fit below, and stores the resulting placement when it changes.
public final class AnchoredPopupPositionProvider2 implements PopupPositionProvider {
    public final int gapPx;
    public final int marginPx;
    public final MutableState popupState;

    public AnchoredPopupPositionProvider2(int gapPx, int marginPx, MutableState popupState) {
        this.gapPx = gapPx;
        this.marginPx = marginPx;
        this.popupState = popupState;
    }

    @Override
    public final long c(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Intrinsics.f(anchorBounds, "anchorBounds");
        Intrinsics.f(layoutDirection, "layoutDirection");
        int top = anchorBounds.b;
        int left = anchorBounds.a;
        int right = anchorBounds.c_3;
        int popupWidth = (int) (popupContentSize >> 32);
        int margin = this.marginPx;
        // For a 1080 px window, a 400 px popup and a margin of 16, maxX is 664. A 1100 px popup
        // gives -36, which the next line lifts to 16, so the upper bound never falls below the
        // lower one.
        int maxX = (int) (windowSize >> 32) - popupWidth - margin;
        int xLimit = maxX < margin ? margin : maxX;
        LayoutDirection ltr = LayoutDirection.Ltr;
        int x = cb.l_2.k(layoutDirection == ltr ? right - popupWidth : left, margin, xLimit);
        int bottom = anchorBounds.d;
        int popupHeight = (int) (popupContentSize & 0xffffffffL);
        int windowHeight = (int) (windowSize & 0xffffffffL);
        boolean above;
        // The popup goes above only when it overflows below and also fits above. With window
        // height 2000, margin 16, bottom 1800, top 1700 and popup height 300, it overflows (2100 >
        // 1984) and 1400 >= 16, so y starts at 1400.
        if (bottom + popupHeight > windowHeight - margin && top - popupHeight >= margin) {
            above = true;
        } else {
            above = false;
        }
        int maxY = windowHeight - popupHeight - margin;
        int y = cb.l_2.k(above ? top - popupHeight : bottom, margin, maxY < margin ? margin : maxY);
        int gap = this.gapPx;
        float arrowOffset = cb.l_2.j((layoutDirection == ltr ? gap / 2.0F + left : right - gap / 2.0F) - x, 0.0F, popupWidth);
        long position = (long) x << 32 | y & 0xffffffffL;
        CallChooserPlacement placement = new CallChooserPlacement(position, arrowOffset, above,
                cb.l_2.j(arrowOffset / (popupWidth < 1 ? 1 : popupWidth), 0.0F, 1.0F));
        MutableState popupState = this.popupState;
        if (!Intrinsics.b(popupState.getValue(), placement)) {
            popupState.setValue(placement);
        }
        return position;
    }
}
