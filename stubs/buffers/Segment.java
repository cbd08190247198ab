// Stand-in for okio.Segment, named buffers.Segment by the code; hands on to the real okio segment.
package buffers;

public final class Segment {
    public final okio.Segment segment;
    public final int limit;

    public Segment(okio.Segment segment) {
        this.segment = segment;
        this.limit = segment.limit;
    }
}
