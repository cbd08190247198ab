/*
 * Offset lambda that places a marker on a circle of radius 22 × radius around a projected label,
 * at the given bearing. It then shifts the marker up and left by 7 × radius.
 */
package app.map;

import functions.Callback;

import runtime.Intrinsics;

import util.RetryHandler;

import geometry.Density;

import geometry.IntOffset;

public final class MarkerOffset implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final ProjectedLocationLabel anchor;
    public final double bearing;
    public final float radius;

    public MarkerOffset(ProjectedLocationLabel anchor, double bearing, float radius) {
        this.anchor = anchor;
        this.bearing = bearing;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object obj) {
        Density density = (Density) obj;
        Intrinsics.checkNotNullParameter(density, "$this$offset");
        ProjectedLocationLabel anchor = this.anchor;
        double d = anchor.xPx;
        double d2 = this.bearing;
        // Bearing is in radians measured from straight up. The sine drives x, and the cosine,
        // subtracted from y, moves the marker upward at bearing 0. For example, bearing 0 with
        // radius 1 and a label at (100, 100) gives (93, 71).
        double sin = Math.sin(d2);
        double inset = 7 * this.radius;
        long x = RetryHandler.roundToInt((sin * 22 * this.radius) + d - inset);
        // x goes into the high 32 bits, y into the low 32 bits
        return new IntOffset((x << 32) | (RetryHandler.roundToInt(anchor.yPx - ((Math.cos(d2) * 22) * this.radius) - inset) & 4294967295L));
    }
}
