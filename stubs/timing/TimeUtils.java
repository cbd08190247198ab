// Stand-in for a Compose foundation scroll container composable (scroll state, modifier, content), named timing.TimeUtils by the code.
package timing;

import composestub.Widgets;

public final class TimeUtils {
    private TimeUtils() {}

    public static void render(Object scrollState, Object modifier, Object content, Object composer, int changed) {
        Widgets.call("render", modifier, content, composer, changed);
    }
}
