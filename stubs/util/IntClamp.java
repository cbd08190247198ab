// Stand-in for Kotlin's coerceIn (clamp) and AndroidX emoji2's DefaultEmojiCompatConfig.create (loadFontProvider),
// merged under the name util.IntClamp by the code.
package util;

import android.content.Context;

public final class IntClamp {
    private IntClamp() {
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** DefaultEmojiCompatConfig.create: no downloadable-fonts provider is installed here, so there is no config. */
    public static emoji.FontResult loadFontProvider(Context context) {
        return null;
    }
}
