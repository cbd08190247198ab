// Stand-in for Compose UI's AnnotatedString.Builder.MutableRange, named text.MutableRange by the code.
package text;

public class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final Object tag;

    public MutableRange(Object item, int start, int end, Object tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** The range as built; an open end takes defaultEnd, which must then be given. */
    public SpanRecord toRange(int defaultEnd) {
        int rangeEnd = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (rangeEnd == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        SpanRecord record = new SpanRecord();
        record.item = item;
        record.start = start;
        record.end = rangeEnd;
        record.tag = tag;
        return record;
    }
}
