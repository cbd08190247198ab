// Stand-in for Compose foundation's scrollable state of a lazy list, named x.o_2 by the code.
package x;

public class o_2 {
    /** The scroll scope: b.a(delta) scrolls by delta and gives what was consumed. */
    public ScrollScope b;

    public interface ScrollScope {
        float a(float delta);
    }
}
