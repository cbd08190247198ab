// Stand-in for Compose foundation's HorizontalPager, named pagerui.PagerLayout by the code.
package pagerui;

import composestub.Widgets;

public final class PagerLayout {
    private PagerLayout() {}

    /** HorizontalPager(state, modifier, ..., userScrollEnabled, ..., pageContent): a node holding the pager. */
    public static void pager(Object state, Object modifier, Object contentPadding, Object pageSize, int beyondViewportPageCount,
            float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object reverseLayout,
            Object key, Object pageNestedScrollConnection, Object pageContent, Object composer, int changed) {
        Widgets.call("HorizontalPager", modifier, pageContent, composer, changed);
    }
}
