// Stand-in for Compose foundation's Arrangement, named foundation.Arrangement by the code.
package foundation;

import composestub.Widgets;

public class Arrangement {
    public static Object Start = new Object();
    public static Object Top = new Object();
    public static Object top = new Object();
    @SuppressWarnings("unchecked")
    public static <T> T spacedBy(Object a0) {
        return (T) Widgets.call("spacedBy", a0);
    }
}
