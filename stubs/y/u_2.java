// Stand-in for Compose foundation's LazyLayoutBeyondBoundsState (the code's own lazylist.LazyLayoutMeasures implements
// it), named y.u_2 by the code: a the item count, b the last placed index, c whether any item is visible, d the
// number of lines per viewport, e the first placed index.
package y;

public interface u_2 {
    int a();

    int b();

    boolean c();

    int d();

    int e();
}
