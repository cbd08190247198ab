// Stand-in for Compose foundation's RoundedCornerShape, named c0.d_2 by the code; c0.CornerShape, shape.CornerShape,
// shape.RoundedShape and shapes.CornerShape are the interfaces under the code's other names. Nothing is drawn: it only
// keeps its corner sizes (in dp, or in percent of the size when percent is set). What its factories make is the Kotlin
// callers' name for it (androidx.compose.foundation.shape.RoundedCornerShape, which extends this), so both names hold.
package c0;

public class d_2 implements CornerShape, shape.CornerShape, shape.RoundedShape, shapes.CornerShape {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    public d_2(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    /** RoundedCornerShape(size) with the same size (dp) at every corner. */
    public static d_2 of(Object size) {
        float s = size instanceof Number ? ((Number) size).floatValue() : 0f;
        return new androidx.compose.foundation.shape.RoundedCornerShape(s, s, s, s, false);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp. */
    public static d_2 of(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(dp(topStart), dp(topEnd), dp(bottomEnd), dp(bottomStart), false);
    }

    /** RoundedCornerShape(percent) with the same percent at every corner. */
    public static d_2 percent(Object percent) {
        float p = dp(percent);
        return new androidx.compose.foundation.shape.RoundedCornerShape(p, p, p, p, true);
    }

    private static float dp(Object v) {
        return v instanceof Number ? ((Number) v).floatValue() : 0f;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + topStart + (percent ? "%" : "dp") + ")";
    }
}
