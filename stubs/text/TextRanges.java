// Stand-in for Compose UI's TextRange(start, end) factory, named text.TextRanges by the code.
package text;

public final class TextRanges {
    private TextRanges() {
    }

    /** Packs start into the high 32 bits and end into the low 32 bits, as TextUtils2 reads them. */
    public static TextUtils2 of(int start, int end) {
        return new TextUtils2(((long) start << 32) | (end & 0xFFFFFFFFL));
    }
}
