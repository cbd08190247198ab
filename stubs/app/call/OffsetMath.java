// Stand-in for Compose ui's Velocity/Offset helpers (two floats packed in a long, x in the high 32 bits), named
// app.call.OffsetMath by the code.
package app.call;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** Velocity.copy$default: mask bit 1 keeps the old x, bit 2 keeps the old y. */
    public static long copy(long packed, float x, float y, int mask) {
        return pack((mask & 1) != 0 ? xOf(packed) : x, (mask & 2) != 0 ? yOf(packed) : y);
    }
}
