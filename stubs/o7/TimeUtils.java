// Stand-in for Compose animation's AnimatedVisibility, named o7.TimeUtils by the code.
package o7;

import composestub.Widgets;

public class TimeUtils {
    public static void AnimatedVisibility(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.visible(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
}
