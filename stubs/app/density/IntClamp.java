// Stand-in for Compose UI's Density(context) and its size conversions, named app.density.IntClamp by the code.
package app.density;

import android.content.Context;

public final class IntClamp {
    private IntClamp() {
    }

    public static Density density(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Density(metrics.density, context.getResources().getConfiguration().fontScale);
    }

    /** A density and font scale; sizes are two floats packed as width high and height low. */
    public static final class Density {
        public final float density;
        public final float fontScale;

        public Density(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        public long toDpSize(long pxSize) {
            return pack(Float.intBitsToFloat((int) (pxSize >> 32)) / density, Float.intBitsToFloat((int) pxSize) / density);
        }

        public long toPxSize(long dpSize) {
            return pack(Float.intBitsToFloat((int) (dpSize >> 32)) * density, Float.intBitsToFloat((int) dpSize) * density);
        }

        private static long pack(float first, float second) {
            return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
        }
    }
}
