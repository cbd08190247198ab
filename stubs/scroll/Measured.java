// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scroll.Measured by the code.
package scroll;

public class Measured {
    /** The layout it was measured in (its orientation). */
    public LayoutInfo layoutInfo = new LayoutInfo();
    /** The offset, x in the high 32 bits and y in the low 32; nothing is laid out, so 0. */
    public long packedOffset;
    public boolean isReversed;

    public static class LayoutInfo {
        public Object orientation = gestures.Orientation.Vertical;
    }
}
