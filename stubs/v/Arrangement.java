// Stand-in for Compose foundation layout's Arrangement, named v.Arrangement by the code.
package v;

import composestub.Widgets;

/**
 * Constants are bare objects that position nothing, unlike Compose's Arrangement values.
 */
public class Arrangement {
    public static Object Center = new Object();
    public static Object START = new Object();
    public static Object Start = new Object();
    public static Object TOP = new Object();
    public static v.VerticalArrangement Top = new v.VerticalArrangement();
    public static Object c = new Object();
    @SuppressWarnings("unchecked")
    public static <T> T g(Object a0) {
        return (T) Widgets.call("g", a0);
    }
    @SuppressWarnings("unchecked")
    public static <T> T spacedBy(Object a0) {
        return (T) Widgets.call("spacedBy", a0);
    }
}
