// Stand-in for Compose foundation's ScrollingLogic (reads the scroll axis component of a packed offset), named app.ui.scroll.ScrollAxisLogic by the code.
package app.ui.scroll;

public class ScrollAxisLogic {
    /** true for a horizontal scroller, false for a vertical one. */
    public final boolean horizontal;

    public ScrollAxisLogic(boolean horizontal) {
        this.horizontal = horizontal;
    }

    /** The offset's component along the scroll axis: x in the high 32 bits, y in the low 32 bits. */
    public float axisValueOf(long packedOffset) {
        return Float.intBitsToFloat((int) (horizontal ? packedOffset >> 32 : packedOffset));
    }
}
