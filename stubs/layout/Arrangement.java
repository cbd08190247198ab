// Stand-in for Compose foundation layout's Arrangement, named layout.Arrangement by the code.
package layout;

import composestub.Widgets;

public class Arrangement {
    public static layout.VerticalArrangement TOP = new layout.VerticalArrangement();
    public static Object start = new Object();
    public static Object top = new Object();
    @SuppressWarnings("unchecked")
    public static <T> T spacedBy(Object a0) {
        return (T) Widgets.call("spacedBy", a0);
    }
}
