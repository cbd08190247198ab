// Stand-in for Compose foundation's pager (PagerState), named pager.PagerModel by the code.
package pager;

public class PagerModel extends gallery.GalleryStateImpl {
    public static Object SAVER = new Object();
    public paging.PagerInfo info = new paging.PagerInfo();
    public runtime.MutableState pageCount;
}
