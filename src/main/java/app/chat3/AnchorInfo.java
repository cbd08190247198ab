package app.chat3;

/** Where a popup's anchor lies relative to the popup: its offset and its size, each packed as two ints. */
public final class AnchorInfo {
    public final long offset;
    public final long size;

    public AnchorInfo(long offset, long size) {
        this.offset = offset;
        this.size = size;
    }
}
