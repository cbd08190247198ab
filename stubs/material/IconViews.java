// Stand-in for Compose material3's Icon and Divider, named material.IconViews by the code.
package material;

import composestub.Widgets;

public class IconViews {
    @SuppressWarnings("unchecked")
    public static <T> T icon(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        return (T) Widgets.call("icon", a0, a1, a2, a3, a4, a5, a6);
    }
}
