/*
 * Offset lambda that positions content against a projected location label. It centres the content
 * horizontally using half of offsetX and moves it down by offsetY.
 */
package app.map;

import functions.Callback;

import runtime.Intrinsics;

import util.RetryHandler;

import geometry.Density;

import geometry.IntOffset;

public final class AnchorOffset implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final ProjectedLocationLabel anchor;
    public final float offsetX;
    public final float offsetY;

    public AnchorOffset(ProjectedLocationLabel anchor, float offsetX, float offsetY) {
        this.anchor = anchor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        Density density = (Density) obj;
        Intrinsics.checkNotNullParameter(density, "$this$offset");
        ProjectedLocationLabel projectedLocationLabel = this.anchor;
        // x is round(label x - offsetX / 2), so a label at 100 px with offsetX 40 gives 80.
        long x = RetryHandler.roundToInt(projectedLocationLabel.xPx - (this.offsetX / 2.0f));
        // x goes into the high 32 bits and round(label y + offsetY) into the low 32. Masking y
        // keeps a negative y from filling the high half with sign bits.
        return new IntOffset((x << 32) | (RetryHandler.roundToInt(this.offsetY + projectedLocationLabel.yPx) & 4294967295L));
    }
}
