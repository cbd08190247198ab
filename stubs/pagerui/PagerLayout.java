// Stand-in for Compose foundation's HorizontalPager, named pagerui.PagerLayout by the code.
package pagerui;

import composestub.Invoke;
import composestub.ModifierInfo;
import composestub.UiNode;
import composestub.Widgets;

public final class PagerLayout {
    private PagerLayout() {}

    /** HorizontalPager(state, modifier, ..., userScrollEnabled, ..., pageContent): a node holding the state's current page. */
    public static void pager(Object state, Object modifier, Object contentPadding, Object pageSize, int beyondViewportPageCount,
            float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object reverseLayout,
            Object key, Object pageNestedScrollConnection, Object pageContent, Object composer, int changed) {
        UiNode node = new UiNode("HorizontalPager");
        ModifierInfo.applyTo(modifier, node);
        Widgets.open(node);
        try {
            Invoke.call(pageContent, new z.t_2(), ((z.a0_2) state).currentPage(), composer, 0);
        } finally {
            Widgets.close();
        }
    }
}
