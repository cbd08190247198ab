// Stand-in for a Compose UI class (androidx.compose.ui.geometry.Rect), named geometry.Bounds by the code.
package geometry;

public class Bounds {
    public final float left, top, right, bottom;

    public Bounds() {
        this(0f, 0f, 0f, 0f);
    }

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The top-left corner as a packed offset (x in the high 32 bits, y in the low). */
    public long toContext() {
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
    }

    /** Translated by a packed offset. */
    public Bounds plus(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }

    public Bounds translate(long offset) {
        return plus(offset);
    }
}
