// Stand-in for Compose foundation's LazyLayoutSemanticState (the code's own lazylist.LazyScrollInfo implements it),
// named y.u0_2 by the code: a the viewport size, b the scroll offset, c(index) scrolls to an item, d the collection
// info, e the content padding, f the maximum scroll offset.
package y;

public interface u0_2 {
    int a();

    float b();

    Object c(int index, j6.c1_2 continuation);

    u2.c_2 d();

    int e();

    float f();
}
