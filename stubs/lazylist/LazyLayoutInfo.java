// Stand-in for Compose foundation's LazyListMeasureResult (the list's layout info), named lazylist.LazyLayoutInfo by
// the code. Nothing is laid out: no items are visible and the viewport is empty.
package lazylist;

import java.util.ArrayList;
import java.util.List;

public class LazyLayoutInfo {
    /** totalItemsCount */
    public int n;
    /** visibleItemsInfo (LazyItemPlacement) */
    public List<LazyItemPlacement> k = new ArrayList<>();
    /** orientation (r.t1_2) */
    public Object o = r.t1_2.Vertical;
    /** viewportStartOffset */
    public int l;
    /** beforeContentPadding */
    public int p;
    /** viewportSize, width high and height low */
    public long viewportSize;

    /** viewportSize */
    public long e() {
        return viewportSize;
    }
}
