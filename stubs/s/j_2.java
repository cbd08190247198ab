// Stand-in for Compose foundation's snap fling constants (androidx.compose.foundation.gestures.snapping), named s.j_2
// by the code: a is the lowest velocity, in dp per second, that counts as a fling.
package s;

public final class j_2 {
    private j_2() {
    }

    public static final float a = 400f;
}
