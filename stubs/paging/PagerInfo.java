// Stand-in for Compose foundation's pager scroll position (currentPage as an int state), named paging.PagerInfo by the code.
package paging;

public class PagerInfo {
    public final Object currentPage = new composestub.SnapshotState<Object>(0);
}
