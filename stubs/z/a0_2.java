// Stand-in for Compose foundation's PagerState, named z.a0_2 by the code: d is its scroll position, whose c is the
// current page (an int state). Nothing scrolls: the page changes only when told to.
package z;

public class a0_2 {
    public final Position d;

    public a0_2(int currentPage) {
        this.d = new Position(currentPage);
    }

    public a0_2() {
        this(0);
    }

    public int currentPage() {
        return d.c.g();
    }

    /** scrollToPage: the page is the new one at once. */
    public void scrollToPage(int page) {
        d.c.h(page);
    }

    /** The pager's density (for dp to px). */
    public j3.c_2 n_3 = new j3.c_2() { };

    /** layoutInfo: e the orientation, b the page size in px (0: nothing is laid out). */
    public LayoutInfo k() {
        return new LayoutInfo();
    }

    /** The page size with the spacing between pages, in px (0: nothing is laid out). */
    public int m() {
        return k().b;
    }

    public static final class LayoutInfo {
        public r.t1_2 e = r.t1_2.Horizontal;
        public int b;
    }

    /** The pager's scroll position: c the current page. */
    public static final class Position {
        public final w0.c1_2 c;

        Position(int page) {
            this.c = new w0.c1_2(page);
        }
    }
}
