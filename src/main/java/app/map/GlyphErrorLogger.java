/*
 * Logs a glyph-loading failure at error level, joining the stack array into one string and
 * appending the range as start..end.
 */
package app.map;

import android.util.Log;

public final class GlyphErrorLogger {
    public static void onGlyphsFailed(String[] stack, int rangeStart, int rangeEnd) {
        internal.Intrinsics.checkNotNullParameter(stack, "stack");
        Log.e("AppMapView", "Glyphs failed: " + collections.Arrays2.joinToString(63, stack) + " " + rangeStart + ".." + rangeEnd);
    }
}
