// Stand-in for Compose UI text's AnnotatedString.Range (androidx.compose.ui.text), named richtext.SpanRange by the code.
package richtext;

public class SpanRange {
    public final Object item;
    public final int start;
    public final int end;

    public SpanRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
