// Stand-in for Compose foundation's TextLinkScope (the text and its last layout), named uikit.ListenerFlag by the code.
package uikit;

public class ListenerFlag {
    public final text.AnnotatedText text;
    public final state.MutableValue layoutState;

    public ListenerFlag(text.AnnotatedText text, state.MutableValue layoutState) {
        this.text = text;
        this.layoutState = layoutState;
    }

    /** The part of the range that the layout shows; an empty range shows nothing. */
    public static text.SpanRecord visibleRange(text.SpanRecord range, text.TextLayout layout) {
        return range.start < range.end ? range : null;
    }
}
