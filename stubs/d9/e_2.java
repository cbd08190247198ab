// Stand-in for emoji2's EmojiProcessor.MarkExclusionCallback (the name d9.e_2; kind 5): a match that covers the whole
// exclusion text marks its metadata as excluded (bit 2 of c) and stops.
package d9;

public class e_2 implements j4.p_2 {
    public final String text;
    public final int kind;

    public e_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean g(CharSequence sequence, int start, int end, j4.v_2 metadata) {
        if (start == 0 && end == text.length()) {
            metadata.c = (metadata.c & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public Object c() {
        return this;
    }
}
