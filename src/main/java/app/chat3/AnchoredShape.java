package app.chat3;

/** The outline of a popup that points at its anchor (offset and size packed as two ints each). */
public final class AnchoredShape implements t1.Shape {
    public final long anchorOffset;
    public final long anchorSize;

    public AnchoredShape(long anchorOffset, long anchorSize) {
        this.anchorOffset = anchorOffset;
        this.anchorSize = anchorSize;
    }
}
