// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope), named windows.VisibleItems by
// the code.
package windows;

import composestub.Widgets;

public class VisibleItems {
    @SuppressWarnings("unchecked")
    public static <T> T collect(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("collect", a0, a1, a2, a3);
    }
}
