// Stand-in for Compose foundation's LazyLayout composable, named lists.ListLayouts by the code.
package lists;

import composestub.Widgets;

public final class ListLayouts {
    private ListLayouts() {}

    public static void layout(ListContent content, Object modifier, int changed, Object state, Object composer, int flags) {
        Widgets.call("LazyLayout", modifier, composer, flags);
    }
}
