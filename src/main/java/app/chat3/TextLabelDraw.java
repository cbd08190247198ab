/*
 * Draws an UnreadBadgeSpec's label as bold text centred on the draw scope, building a fresh Paint
 * and Rect on each call.
 */
package app.chat3;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public final class TextLabelDraw implements aa.c_2 {
    public final UnreadBadgeSpec label;
    public final long color;
    public final float textSize;

    public TextLabelDraw(UnreadBadgeSpec label, long color, float textSize) {
        this.label = label;
        this.color = color;
        this.textSize = textSize;
    }

    @Override
    public final Object f(Object obj) {
        v1.d_2 scope = (v1.d_2) obj;
        ba.k_2.f(scope, "$this$Canvas");
        Paint paint = new Paint(1);
        paint.setColor(t1.d0_2.B(this.color));
        paint.setTextSize(this.textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        Rect rect = new Rect();
        UnreadBadgeSpec unreadBadgeSpec = this.label;
        String label = unreadBadgeSpec.label;
        paint.getTextBounds(label, 0, label.length(), rect);
        // The long from scope.d() carries two floats; the upper 32 bits are halved, and
        // subtracting the text bounds' centre puts the text's visual centre there. Example: 100
        // halves to 50, bounds centre x 20, so drawing starts at x 30.
        float x = (Float.intBitsToFloat((int) (scope.d() >> 32)) / 2.0f) - rect.exactCenterX();
        // Same with the lower 32 bits; bounds above the baseline are negative, so a centre y of -8
        // with a half of 20 puts the baseline at 28.
        float y = (Float.intBitsToFloat((int) (scope.d() & 4294967295L)) / 2.0f) - rect.exactCenterY();
        t1.c_2.a(scope.C().j()).drawText(unreadBadgeSpec.label, x, y, paint);
        return kotlin.Unit.INSTANCE;
    }
}
