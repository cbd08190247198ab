// Stand-in for Compose UI's DrawContext (what DrawScope.C() gives): j() is its canvas (a t1.s_2); nothing is drawn.
package v1;

public class DrawContext {
    private final t1.s_2 canvas = new t1.s_2() {};
    /** The transform (its e is this context). */
    public Object e;
    /** The graphics layer being drawn, if any. */
    public Object f;
    private long size;

    /** getSize */
    public long o() {
        return size;
    }

    /** setSize */
    public void a(long size) {
        this.size = size;
    }

    public t1.s_2 j() {
        return canvas;
    }
}
