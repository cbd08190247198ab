// Stand-in for Compose foundation's PagerState (its scroll position holds the current page), named gallery.GalleryState by the code; z.b_2 under another name, which it extends.
package gallery;

public abstract class GalleryState extends z.b_2 {
    /** The scroll position (PagerScrollPosition). */
    public final Position pager = new Position(d.c);

    protected GalleryState(int currentPage) {
        super(currentPage);
    }

    public static final class Position {
        /** The current page, as an int state (z.a0_2's). */
        public final w0.c1_2 currentPage;

        Position(w0.c1_2 currentPage) {
            this.currentPage = currentPage;
        }
    }
}
