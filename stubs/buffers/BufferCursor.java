// Stand-in for okio.Buffer.UnsafeCursor, named buffers.BufferCursor by the code; hands on to the real cursor and
// mirrors its public fields after each move.
package buffers;

public final class BufferCursor {
    public final okio.Buffer.UnsafeCursor cursor;
    public byte[] data;
    public int start;
    public int end;
    public long offset;
    public Segment segment;

    public BufferCursor(okio.Buffer.UnsafeCursor cursor) {
        this.cursor = cursor;
        refresh();
    }

    public int seek(long offset) {
        int result = cursor.seek(offset);
        refresh();
        return result;
    }

    private void refresh() {
        data = cursor.data;
        start = cursor.start;
        end = cursor.end;
        offset = cursor.offset;
        okio.Segment current = cursor.getSegment$okio();
        segment = current == null ? null : new Segment(current);
    }
}
