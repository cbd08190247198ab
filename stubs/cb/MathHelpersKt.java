// Stand-in for Compose's androidx.compose.ui.util.MathHelpersKt (under the name cb.MathHelpersKt).
package cb;

public final class MathHelpersKt {
    private MathHelpersKt() {}

    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
