// Stand-in for Compose foundation's TextPreparedSelection (a text field's text and selection with the word and line
// offsets around the cursor), named o0.k0_2 by the code. With no layout measured, word and line offsets are null.
package o0;

public class k0_2 {
    /** The original text. */
    public x2.f_2 g;
    /** The selection, a packed TextRange. */
    public long f;

    /** getPreviousWordOffset() */
    public Integer e() {
        return null;
    }

    /** getNextWordOffset() */
    public Integer d() {
        return null;
    }

    /** getLineStartByOffset() */
    public Integer c() {
        return null;
    }

    /** getLineEndByOffset() */
    public Integer b() {
        return null;
    }
}
