// Stand-in for Compose animation's AnimatedVisibility (visible, modifier, enter, exit, label, content), named
// visibility.TimeUtils by the code (as c). The content shows at once while visible; animations go to their end.
package visibility;

import composestub.Widgets;

public class TimeUtils {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults) */
    public static void c(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.visible(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
}
