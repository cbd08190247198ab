/*
 * Keeps a fixed set of sixteen accepted accent color names and maps any other input, null
 * included, to a single default.
 */
package app.chat2;

import collections.CallMerger;
import java.util.Set;
import lists.IdListFactory;

public abstract class AccentColor {
    public static final Set<String> ACCENT_COLORS;

    static {
        String[] colors = {"teal", "blue", "indigo", "violet", "purple", "fuchsia", "pink", "rose", "red", "orange", "amber", "olive", "green", "cyan", "slate", "cocoa"};
        ACCENT_COLORS = CallMerger.toSet(IdListFactory.listOf(colors));
    }

    // Unknown or missing colors fall back to "indigo".
    public static final String sanitize(String color) {
        if (color != null) {
            // Set membership uses String equality, so "Teal" or " teal" fall back too.
            if (!ACCENT_COLORS.contains(color)) {
                color = null;
            }
            if (color != null) {
                return color;
            }
        }
        return "indigo";
    }
}
