// Stand-in for Compose foundation's BoxWithConstraintsScope, named v.BoxWithConstraintsScope by the code: the
// largest size the content may take, in dp (a: maxHeight, b: maxWidth). v.s_2 is the implementation.
package v;

public interface BoxWithConstraintsScope {
    default float a() {
        return s_2.SCREEN_HEIGHT_DP;
    }

    default float b() {
        return s_2.SCREEN_WIDTH_DP;
    }

    default float getMaxHeight() {
        return a();
    }

    default float getMaxWidth() {
        return b();
    }
}
