// Stand-in for Compose foundation's PagerState (its scroll position holds the current page), named gallery.GalleryState by the code; z.b_2 under another name, which it extends.
package gallery;

public abstract class GalleryState extends z.b_2 {
    /** The scroll position (PagerScrollPosition). */
    public final Position pager = new Position();

    public static final class Position {
        /** The current page, as an int state. */
        public final PageState currentPage = new PageState(0);
    }

    public static final class PageState extends composestub.SnapshotState<Integer> implements state.ComposeRef<Integer> {
        public PageState(int page) {
            super(page);
        }
    }
}
