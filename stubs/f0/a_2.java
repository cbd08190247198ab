// Stand-in for Compose foundation's TextContextMenuBuilderScope (androidx.compose.foundation.text.contextmenu.builder),
// named f0.a_2 by the code: a holds the items added so far; a.a(item) adds one.
package f0;

public class a_2 {
    public final Items a = new Items();

    /** The items of the menu being built, in the order they were added. */
    public static final class Items {
        public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

        public void a(Object item) {
            items.add(item);
        }
    }
}
