// Stand-in for Compose foundation's pager scroll position (currentPage as an int state), named paging.PagerInfo by the code.
package paging;

public class PagerInfo {
    public final Object currentPage;

    public PagerInfo(Object currentPage) {
        this.currentPage = currentPage;
    }
}
