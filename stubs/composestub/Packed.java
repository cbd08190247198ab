// Stand-in for the value arithmetic of Compose UI's inline classes (Color, Constraints, TextUnit, Offset/Size/IntOffset
// packing), as Compose defines it; the renamed stand-ins (t1, j3, s1, units, graphics, ...) hand on to these.
package composestub;

public final class Packed {
    private Packed() {
    }

    public static final int INFINITY = Integer.MAX_VALUE;
    public static final long COLOR_UNSPECIFIED = 16L;
    public static final long UNSPECIFIED_PACKED_FLOATS = 0x7fc00000_7fc00000L;

    // ---- Color (sRGB colors: argb in the upper 32 bits, color space id 0 below) ----

    /** Color(argb): Color((argb and 0xffffffff) shl 32). */
    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long color(int argb) {
        return color((long) argb);
    }

    /**
     * Components outside 0..1 are clamped here, while Compose's Color(red, green, blue, alpha)
     * rejects them with an IllegalArgumentException, so copyAlpha also clamps where Compose would
     * throw.
     */
    public static long color(float red, float green, float blue, float alpha) {
        int a = (int) (Math.max(0f, Math.min(1f, alpha)) * 255f + 0.5f);
        int r = (int) (Math.max(0f, Math.min(1f, red)) * 255f + 0.5f);
        int g = (int) (Math.max(0f, Math.min(1f, green)) * 255f + 0.5f);
        int b = (int) (Math.max(0f, Math.min(1f, blue)) * 255f + 0.5f);
        return color(((long) a << 24) | (r << 16) | (g << 8) | b);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /**
     * These channel readers always take bytes from the upper 32 bits as for an sRGB color, whereas
     * Compose decodes a color whose low bits name another color space from half-float fields.
     */
    public static float red(long color) {
        return ((color >>> 48) & 0xff) / 255f;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xff) / 255f;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xff) / 255f;
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255f;
    }

    /** Color.copy(alpha = a). */
    public static long copyAlpha(float alpha, long color) {
        return color(red(color), green(color), blue(color), alpha);
    }

    /**
     * The color space name is fixed to sRGB here, where Compose prints the name of the color's own
     * space.
     */
    public static String colorString(long color) {
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", sRGB IEC61966-2.1)";
    }

    // ---- Constraints (Compose's packed form: 2 focus bits, then min/max width and height) ----

    private static int bitsFor(int size) {
        if (size < 0x1fff) return 13;
        if (size < 0x7fff) return 15;
        if (size < 0xffff) return 16;
        if (size < 0x3ffff) return 18;
        return 255;
    }

    private static int bitOffset(long value) {
        int index = (int) (value & 0x3L);
        return ((index & 0x1) << 1) + ((index & 0x2) >> 1) * 3;
    }

    /**
     * Only the bit budget is checked here; Compose's Constraints factory also requires
     * non-negative minimums and maximums no smaller than them, and throws otherwise.
     */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightVal = maxHeight == INFINITY ? minHeight : maxHeight;
        int widthVal = maxWidth == INFINITY ? minWidth : maxWidth;
        int heightBits = bitsFor(heightVal), widthBits = bitsFor(widthVal);
        if (widthBits + heightBits > 31) throw new IllegalArgumentException("Can't represent a width of " + widthVal + " and height of " + heightVal + " in Constraints");
        int maxWidthValue = maxWidth == INFINITY ? 0 : maxWidth + 1;
        int maxHeightValue = maxHeight == INFINITY ? 0 : maxHeight + 1;
        int focus = widthBits == 15 ? 1 : widthBits == 16 ? 2 : widthBits == 18 ? 3 : 0;
        int off = ((focus & 0x1) << 1) + ((focus & 0x2) >> 1) * 3;
        int minHeightOffset = 15 + off;
        return focus | ((long) minWidth << 2) | ((long) maxWidthValue << 33) | ((long) minHeight << minHeightOffset)
                | ((long) maxHeightValue << (minHeightOffset + 31));
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default mask (1 2 4 8: 0, Infinity, 0, Infinity). */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) minWidth = 0;
        if ((mask & 2) != 0) maxWidth = INFINITY;
        if ((mask & 4) != 0) minHeight = 0;
        if ((mask & 8) != 0) maxHeight = INFINITY;
        return constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int minWidth(long c) {
        return (int) (c >> 2) & ((1 << (13 + bitOffset(c))) - 1);
    }

    public static int maxWidth(long c) {
        int w = (int) (c >> 33) & ((1 << (13 + bitOffset(c))) - 1);
        return w == 0 ? INFINITY : w - 1;
    }

    public static int minHeight(long c) {
        int off = bitOffset(c);
        return (int) (c >> (15 + off)) & ((1 << (18 - off)) - 1);
    }

    public static int maxHeight(long c) {
        int off = bitOffset(c);
        int h = (int) (c >> (15 + off + 31)) & ((1 << (18 - off)) - 1);
        return h == 0 ? INFINITY : h - 1;
    }

    /** Constraints.copy with Kotlin's default mask (1 2 4 8: keep minWidth, maxWidth, minHeight, maxHeight). */
    public static long copyConstraints(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) minWidth = minWidth(c);
        if ((mask & 2) != 0) maxWidth = maxWidth(c);
        if ((mask & 4) != 0) minHeight = minHeight(c);
        if ((mask & 8) != 0) maxHeight = maxHeight(c);
        return constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints.offset(horizontal, vertical). */
    public static long offsetConstraints(long c, int horizontal, int vertical) {
        int minW = Math.max(0, minWidth(c) + horizontal), maxW = maxWidth(c), minH = Math.max(0, minHeight(c) + vertical), maxH = maxHeight(c);
        int nMaxW = maxW == INFINITY ? INFINITY : Math.max(minW, maxW + horizontal);
        int nMaxH = maxH == INFINITY ? INFINITY : Math.max(minH, maxH + vertical);
        return constraints(minW, nMaxW, minH, nMaxH);
    }

    // ---- TextUnit: type in the upper 32 bits (0x1: sp, 0x2: em), float bits below ----

    public static long sp(float value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long em(float value) {
        return 0x2_0000_0000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static float textUnitValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** The value of a Dp however it arrives: a boxed float or a Dp object under one of its names. */
    public static float dpValue(Object dp) {
        if (dp instanceof Number) return ((Number) dp).floatValue();
        if (dp instanceof j3.f_2) return ((j3.f_2) dp).d;
        if (dp instanceof j3.Dp) return ((j3.Dp) dp).value;
        return Float.NaN;
    }

    // ---- two floats (Offset, Size, DpOffset, TransformOrigin) or two ints (IntOffset, IntSize) in a long ----

    public static long floats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long ints(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static int firstInt(long packed) {
        return (int) (packed >> 32);
    }

    public static int secondInt(long packed) {
        return (int) packed;
    }
}
