// Stand-in for Compose foundation's DefaultPagerState, named gallery.GalleryStateImpl by the code (pager.PagerModel is one).
package gallery;

public class GalleryStateImpl extends GalleryState {
    public GalleryStateImpl(int currentPage) {
        super(currentPage);
    }
}
