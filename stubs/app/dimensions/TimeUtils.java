// Stand-in for Compose UI's DpSize(width, height) (two floats packed as width high and height low), named app.dimensions.TimeUtils by the code.
package app.dimensions;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long packDpSize(int widthDp, int heightDp) {
        float width = widthDp;
        float height = heightDp;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
