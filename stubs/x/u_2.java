// Stand-in for Compose foundation's LazyListState, named x.u_2 by the code.
package x;

public class u_2 extends scroll.ImageLoader {
    /** The scroll position (LazyListScrollPosition). */
    public g2.z_2 e = new g2.z_2();
    /** The list's scroll position; b() is the first visible item index. */
    public final ScrollPosition j = new ScrollPosition(this);
    /** A yes/no query of the list state (such as whether it can scroll); nothing is laid out, so false. */
    public boolean d() {
        return false;
    }
    /** layoutInfo: nothing is laid out, so it reports no items (n is totalItemsCount). */
    public LayoutInfo h() {
        return new LayoutInfo(0);
    }

    /** scrollToItem(index, offset): the position is only recorded. */
    public void j(int index, int scrollOffset) {
        scrollToItem(index, scrollOffset);
    }

    public static final class ScrollPosition {
        private final u_2 state;

        ScrollPosition(u_2 state) {
            this.state = state;
        }

        /** The first visible item index. */
        public int b() {
            return state.firstVisibleItemIndex;
        }
    }

    public static final class LayoutInfo {
        public final int n;

        public LayoutInfo(int totalItemsCount) {
            this.n = totalItemsCount;
        }
    }
}
