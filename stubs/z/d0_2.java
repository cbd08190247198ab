// Stand-in for Compose foundation pager constants (androidx.compose.foundation.pager), named z.d0_2 by the code: a is
// the distance, in dp, past which a page settles on the next one.
package z;

public final class d0_2 {
    private d0_2() {
    }

    public static final float a = 56f;
}
