// Stand-in for kotlin.ranges.RangesKt.coerceIn (under the name helpers.IntClamp) and a lifecycle observing effect of
// AndroidX lifecycle-compose (observe), under the same name.
package helpers;

import composestub.Widgets;

public final class IntClamp {
    private IntClamp() {}

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The observing effect of a lifecycle owner and a store: nothing is composed. */
    public static void observe(Object owner, Object store, Object callback, Object composer, int changed) {
    }
}
