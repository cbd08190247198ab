// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scroll.ImageLoader by the code.
package scroll;

public class ImageLoader {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    /** LazyListState.scrollToItem: nothing is laid out, so the position is only recorded. */
    public void scrollToItem(int index, int scrollOffset) {
        this.firstVisibleItemIndex = index;
        this.firstVisibleItemScrollOffset = scrollOffset;
    }

    /** LazyListState.animateScrollToItem: the animation goes straight to its end. */
    public void animateScrollToItem(int index) {
        scrollToItem(index, 0);
    }

    /** LazyListState.canScrollForward: nothing is laid out, so there is nothing further to scroll to. */
    public boolean canScrollForward() {
        return false;
    }

    /** LazyListState.layoutInfo: no item is laid out by the stand-in. */
    public LayoutInfo layoutInfo() {
        return new LayoutInfo();
    }

    /** LazyListLayoutInfo: the laid-out item count. */
    public static class LayoutInfo {
        public int totalItemsCount;
    }
}
