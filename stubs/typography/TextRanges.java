// Stand-in for Compose UI's TextRange(start, end) factory, named typography.TextRanges by the code.
package typography;

public final class TextRanges {
    private TextRanges() {
    }

    /** Packs start into the high 32 bits and end into the low 32 bits, as TextRangeUtils reads them. */
    public static long create(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
