// Stand-in for Compose foundation's TextFieldValue, named app.lambdas.SelectionUpdate by the code: the text (an
// AnnotatedString), the selection (a packed TextRange) and the composing region (null for none).
// SelectionUpdate(mask, selection, text) is the constructor with defaults as decompiled; copy(value, text,
// selection, mask) is copy$default: a set bit keeps that part (1 text, 2 selection, 4 composition) of value.
package app.lambdas;

public class SelectionUpdate {
    public final richtext.StyledText text;
    public final long selection;
    public final Object composition;
    /** The text under the name value (annotatedString). */
    public final richtext.StyledText value;

    public SelectionUpdate(richtext.StyledText text, long selection, Object composition) {
        this.text = text;
        this.value = text;
        this.selection = selection;
        this.composition = composition;
    }

    public SelectionUpdate(int mask, long selection, String text) {
        this(new richtext.StyledText((mask & 1) != 0 ? "" : text), (mask & 2) != 0 ? 0L : selection, null);
    }

    public static SelectionUpdate copy(SelectionUpdate value, richtext.StyledText text, long selection, int mask) {
        return new SelectionUpdate((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection,
                value.composition);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionUpdate)) return false;
        SelectionUpdate that = (SelectionUpdate) other;
        return selection == that.selection && java.util.Objects.equals(text, that.text)
                && java.util.Objects.equals(composition, that.composition);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, selection, composition);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + selection + ", composition=" + composition + ')';
    }
}
