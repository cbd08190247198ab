// Stand-in for Compose foundation's pager (PagerState), named pager.PagerModel by the code.
package pager;

public class PagerModel extends gallery.GalleryStateImpl {
    public static Object SAVER = new Object();
    public paging.PagerInfo info = new paging.PagerInfo(d.c);
    public runtime.MutableState pageCount;

    public PagerModel(int currentPage, Object pageCount) {
        super(currentPage);
        this.pageCount = new PageCount(pageCount);
    }

    /** The page count provider, as a state. */
    public static final class PageCount extends composestub.SnapshotState<Object> implements runtime.MutableState<Object> {
        PageCount(Object pageCount) {
            super(pageCount);
        }
    }
}
