// Stand-in for Compose UI's DrawScope (androidx.compose.ui.graphics.drawscope), named com.rennolia.app.graphics.CanvasScope by the code. Nothing is drawn.
package com.rennolia.app.graphics;

public class CanvasScope {
    /** The size of the drawing area, packed as two floats (width high, height low); the stand-in has none. */
    public long getSize() {
        return 0L;
    }

    /** Dp to pixels at density 1. */
    public float toPx(float dp) {
        return dp;
    }

    /** DrawScope.drawRoundRect with its defaults filled in (the mask names the defaulted arguments). */
    public static void drawRoundRectDefault(CanvasScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }

    /** DrawScope.drawRect with its defaults filled in. */
    public static void drawRectDefault(CanvasScope scope, long color, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
