// Stand-in for Compose UI text helpers (TextRange(start, end) packing, TextStyle.resolveDefaults), named
// app.text.TextSupport by the code. Nothing is laid out, so a style's defaults are left as they are.
package app.text;

public final class TextSupport {
    private TextSupport() {
    }

    public static long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static TextStyleSpec resolveDefaults(TextStyleSpec style, app.units.LayoutOrientation direction) {
        return style;
    }
}
