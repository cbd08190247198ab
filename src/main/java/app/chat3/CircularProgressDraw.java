/*
 * Canvas draw callback for a ring progress indicator: a full track circle in the track color,
 * then, when progress is positive, an arc in the progress color on top of it.
 */
package app.chat3;

import aa.Function1;
import ba.Intrinsics;
import kotlin.Unit;
import v1.DrawScope;
import v1.Stroke;

public final class CircularProgressDraw implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final long $trackColor;
    public final float $progress;
    public final long $progressColor;

    public CircularProgressDraw(float progress, long trackColor, long progressColor) {
        this.$trackColor = trackColor;
        this.$progress = progress;
        this.$progressColor = progressColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The track width comes from toPx(5) and the arc uses toPx(6), so the arc is a little
        // thicker than the track beneath it.
        Stroke trackStroke = new Stroke(drawScope.toPx(5), 0.0F, 0, 0, null, 30);
        DrawScope.drawCircle(drawScope, $trackColor, 0.0F, 0L, trackStroke, 110);
        float progress = this.$progress;
        // A progress of zero or below draws only the track.
        if (progress > 0.0F) {
            // Round-capped arc starting at the top of the circle
            Stroke progressStroke = new Stroke(drawScope.toPx(6), 0.0F, 1, 0, null, 26);
            // The sweep is progress times 360 degrees, so 0.25 gives 90 degrees; values above 1
            // sweep past a full turn.
            DrawScope.drawArc(drawScope, $progressColor, -90.0F, progress * 360.0F, 0L, 0L, progressStroke, 880);
        }
        return Unit.INSTANCE;
    }
}
