// Stand-in for Compose foundation's ContentInViewNode (the scrollable that answers bring-into-view), named
// relocation.RelocationNode by the code. Nothing is laid out or scrolled here: the node keeps its size as placed
// and never needs to move to show a rectangle.
package relocation;

public class RelocationNode {
    /** The viewport size as placed (packed width and height). */
    public long placement = Placement.UNPLACED;

    public long viewportSize() {
        return placement;
    }

    /** The scroll offset that would show the rectangle: none, since nothing scrolls. */
    public long offsetTo(geometry.Bounds rect, long viewportSize, long extra) {
        return 0L;
    }
}
