/*
 * Draws one of two outline icons into a Canvas draw scope in the given color; useCustomPath picks
 * which. Shapes are laid out on a 24-unit grid, and each coordinate is multiplied by a per-axis
 * scale, so the icon stretches to the canvas.
 */
package app.chat3;

import android.graphics.Path;

public final class DrawStatusIcon implements aa.c_2 {
    public final boolean useCustomPath;
    public final long color;

    public DrawStatusIcon(boolean useCustomPath, long color) {
        this.useCustomPath = useCustomPath;
        this.color = color;
    }

    @Override
    public final Object f(Object obj) {
        v1.d_2 drawScope = (v1.d_2) obj;
        ba.k_2.f(drawScope, "$this$Canvas");
        float strokeWidth = drawScope.x(1.55f);
        v1.h_2 stroke = new v1.h_2(strokeWidth, 0.0f, 1, 1, null, 18);
        // Icon coordinates are given on a 24x24 grid and scaled to the canvas size
        float scaleX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 24.0f;
        // The high 32 bits of d() give scaleX and the low 32 bits give scaleY. For example, 48.0
        // in both halves gives scales of 2, so grid point (12, 5) is drawn at (24, 10).
        float scaleY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 24.0f;
        // A closed outline symmetric about x = 12, running from y = 5 down to y = 21.4 with edges
        // at x = 2.8 and x = 21.2, plus a line at x = 12 from y = 5 to y = 21.4.
        if (this.useCustomPath) {
            t1.i_2 path = t1.m_2.a();
            Path androidPath = path.a;
            androidPath.moveTo(scaleX * 12.0f, scaleY * 5.0f);
            path.d(scaleX * 9.4f, scaleY * 2.7f, scaleX * 6.1f, scaleY * 1.8f, scaleX * 2.8f, scaleY * 3.2f);
            path.f(scaleX * 2.8f, scaleY * 19.6f);
            path.d(scaleX * 6.1f, scaleY * 18.2f, scaleX * 9.4f, scaleY * 19.1f, scaleX * 12.0f, scaleY * 21.4f);
            path.d(scaleX * 14.6f, scaleY * 19.1f, scaleX * 17.9f, scaleY * 18.2f, scaleX * 21.2f, scaleY * 19.6f);
            path.f(scaleX * 21.2f, scaleY * 3.2f);
            path.d(scaleX * 17.9f, scaleY * 1.8f, scaleX * 14.6f, scaleY * 2.7f, scaleX * 12.0f, scaleY * 5.0f);
            androidPath.close();
            v1.d_2.f(drawScope, path, this.color, 0.0f, stroke, 52);
            v1.d_2.B0(drawScope, this.color, SharingUi.packFloats2(scaleX, scaleY, 12.0f, 5.0f), SharingUi.packFloats2(scaleX, scaleY, 12.0f, 21.4f), strokeWidth, 1, 480);
        } else {
            long topLeft = SharingUi.packFloats2(scaleX, scaleY, 4.2f, 3.2f);
            // Puts 15.6 * scaleX in the high 32 bits and 17.2 * scaleY in the low 32 bits, the
            // same layout d() was read with. Starting from (4.2, 3.2), the rectangle reaches
            // (19.8, 20.4) on the grid.
            long size = Float.floatToRawIntBits(17.2f * scaleY) & 0xffffffffL | (long) Float.floatToRawIntBits(15.6f * scaleX) << 32;
            long cornerRadius = (long) Float.floatToRawIntBits(scaleX * 1.0f) << 32 | Float.floatToRawIntBits(1.0f * scaleY) & 0xffffffffL;
            v1.d_2.I(drawScope, this.color, topLeft, size, cornerRadius, stroke, 224);
            // Draws a line at x = 8 from y = 4 to y = 20.4, inside the rectangle.
            v1.d_2.B0(drawScope, this.color, SharingUi.packFloats2(scaleX, scaleY, 8.0f, 4.0f), SharingUi.packFloats2(scaleX, scaleY, 8.0f, 20.4f), strokeWidth, 1, 480);
        }
        return kotlin.Unit.INSTANCE;
    }
}
