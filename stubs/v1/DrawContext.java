// Stand-in for Compose UI's DrawContext (what DrawScope.C() gives): j() is its canvas (a t1.s_2); nothing is drawn.
package v1;

public class DrawContext {
    private final t1.s_2 canvas = new t1.s_2() {};

    public t1.s_2 j() {
        return canvas;
    }
}
