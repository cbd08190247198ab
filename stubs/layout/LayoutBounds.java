// Stand-in for Compose UI's bounds of a LayoutCoordinates (a Rect), named layout.LayoutBounds by the code.
// Nothing is laid out, so the bounds are empty.
package layout;

public class LayoutBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public LayoutBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static LayoutBounds decode(Coordinates coordinates, boolean clipBounds) {
        return new LayoutBounds(0f, 0f, 0f, 0f);
    }

    /** The top-left corner packed as x in the high 32 bits and y in the low 32. */
    public long packedXY() {
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
    }
}
