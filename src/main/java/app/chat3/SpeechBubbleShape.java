/*
 * Outlines a speech bubble: a rounded rectangle with a small triangular tail on its top or bottom
 * edge. createOutline unpacks width and height from the packed size and converts 6 and 12 to
 * pixels through density for the tail and corner sizes. It then clamps the corner radius and the
 * tail position to the width. Finally it traces one closed path clockwise from the top-left corner
 * and wraps it in a generic outline.
 */
package app.chat3;

import android.graphics.Path;
import ba.Intrinsics;
import cb.IntClamp;
import j3.Density;
import j3.LayoutDirection;
import t1.Outline;
import t1.PathBuilder;
import t1.PathBuilders;
import t1.Shape;

public final class SpeechBubbleShape implements Shape {
    public final float arrowPosition;
    public final boolean tailAtBottom;

    public SpeechBubbleShape(float arrowPosition, boolean tailAtBottom) {
        this.arrowPosition = arrowPosition;
        this.tailAtBottom = tailAtBottom;
    }

    @Override // t1.Shape
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        float tailSize = density.toPx(6);
        float cornerRadius = density.toPx(12);
        // size packs the width bits in the high 32 bits and the height bits in the low 32 bits
        float width = Float.intBitsToFloat((int) (size >> 32));
        int heightBits = (int) (size & 4294967295L);
        // The radius never exceeds a quarter of the width; for example, a width of 40 px with a 12
        // px radius gives a 10 px radius.
        float maxRadius = width / 4.0f;
        if (cornerRadius > maxRadius) {
            cornerRadius = maxRadius;
        }
        float minTailX = tailSize + cornerRadius;
        float maxTailX = (Float.intBitsToFloat((int) (size >> 32)) - cornerRadius) - tailSize;
        // Keeps the tail's base clear of both corners; when the bubble is too narrow for that
        // range, the tail sits at minTailX.
        if (maxTailX < minTailX) {
            maxTailX = minTailX;
        }
        float tailX = IntClamp.lerp(this.arrowPosition, minTailX, maxTailX);
        boolean bottom = this.tailAtBottom;
        // The tail's height is taken from the side it sits on, so its tip reaches y 0 or the full
        // height.
        float top = bottom ? 0.0f : tailSize;
        float bottomY = Float.intBitsToFloat((int) (size & 4294967295L)) - (bottom ? tailSize : 0.0f);
        PathBuilder builder = PathBuilders.create();
        Path path = builder.path;
        path.moveTo(cornerRadius, top);
        if (!bottom) {
            builder.lineTo(tailX - tailSize, top);
            builder.lineTo(tailX, 0.0f);
            builder.lineTo(tailX + tailSize, top);
        }
        builder.lineTo(width - cornerRadius, top);
        builder.quadTo(Float.intBitsToFloat((int) (size >> 32)), top, Float.intBitsToFloat((int) (size >> 32)), top + cornerRadius);
        builder.lineTo(Float.intBitsToFloat((int) (size >> 32)), bottomY - cornerRadius);
        builder.quadTo(Float.intBitsToFloat((int) (size >> 32)), bottomY, Float.intBitsToFloat((int) (size >> 32)) - cornerRadius, bottomY);
        if (bottom) {
            // The bottom tail is traced right to left because the path runs clockwise along this
            // edge.
            builder.lineTo(tailX + tailSize, bottomY);
            builder.lineTo(tailX, Float.intBitsToFloat(heightBits));
            builder.lineTo(tailX - tailSize, bottomY);
        }
        builder.lineTo(cornerRadius, bottomY);
        builder.quadTo(0.0f, bottomY, 0.0f, bottomY - cornerRadius);
        builder.lineTo(0.0f, top + cornerRadius);
        builder.quadTo(0.0f, top, cornerRadius, top);
        path.close();
        return new Outline.Generic(builder);
    }
}
