// Stand-in for Compose UI's TextRange accessors (start, end, length of a packed range), named typography.TextRangeUtils by the code.
package typography;

public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    /** The start, kept in the high 32 bits. */
    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    /** The end, kept in the low 32 bits. */
    public static int getEnd(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    /** max - min, so a reversed range has the same length. */
    public static int getLength(long range) {
        return Math.abs(getEnd(range) - getStart(range));
    }
}
