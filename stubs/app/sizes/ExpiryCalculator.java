// Stand-in for Compose UI's IntSize.toSize (int halves to float halves, width high and height low), named app.sizes.ExpiryCalculator by the code.
package app.sizes;

public final class ExpiryCalculator {
    private ExpiryCalculator() {
    }

    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
