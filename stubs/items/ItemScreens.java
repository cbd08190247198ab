// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope), named items.ItemScreens by the
// code.
package items;

import composestub.Widgets;

public class ItemScreens {
    public static void show(Object a0, Object a1, Object a2, Object a3, Object a4) {
        Widgets.call("show", a0, a1, a2, a3, a4);
    }
}
