// Stand-in for Compose foundation's LazyListState, named lazylist.ImageLoader by the code: the scroll position (first
// visible item and its offset, e.b and e.c) and the layout info (h()). Nothing is laid out, so the layout info stays
// empty and scrolling to an item only moves the position.
package lazylist;

public class ImageLoader {
    /** The scroll position: b the first visible item index, c its scroll offset. */
    public static final class ScrollPosition {
        public final w0.c1_2 b;
        public final w0.c1_2 c;
        /** b and c under the names the state's saver reads. */
        public final w0.c1_2 index;
        public final w0.c1_2 offset;

        ScrollPosition(int index, int offset) {
            this.b = new w0.c1_2(index);
            this.c = new w0.c1_2(offset);
            this.index = b;
            this.offset = c;
        }
    }

    public final ScrollPosition e;
    /** e under the name the state's saver reads. */
    public final ScrollPosition position;
    /** The layout info of the last measure. */
    public LazyLayoutInfo layoutInfo = new LazyLayoutInfo();
    /** The item animator (LazyLayoutItemAnimator). */
    public final y.a0_2 o = new y.a0_2();
    /** The pinned items (LazyLayoutPinnedItemList). */
    public final java.util.ArrayList<Object> s = new java.util.ArrayList<>();

    public ImageLoader() {
        this(0, 0);
    }

    public ImageLoader(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.e = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        this.position = e;
    }

    /** layoutInfo */
    public LazyLayoutInfo h() {
        return layoutInfo;
    }

    /** canScrollForward: nothing is laid out, so there is nothing further to scroll to. */
    public boolean d() {
        return false;
    }

    /** scrollToItem(index, scrollOffset): moves the position at once. */
    public Object j(int index, int scrollOffset, Object continuation) {
        e.b.h(index);
        e.c.h(scrollOffset);
        return kotlin.Unit.INSTANCE;
    }
}
