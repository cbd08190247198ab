// Stand-in for Compose foundation's TextLinkScope range mapper (kind 2: the link's own range takes the merged style),
// named uikit.StyleRangeLambda by the code.
package uikit;

public final class StyleRangeLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final runtime.FlagRef found;
    public final text.SpanRecord link;
    public final Object style;
    public final int kind;

    public StyleRangeLambda(runtime.FlagRef found, text.SpanRecord link, Object style, int kind) {
        this.found = found;
        this.link = link;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        text.SpanRecord range = (text.SpanRecord) value;
        // The first range that is the link itself carries the merged style; every other range is kept.
        if (style != null && !found.element && range.start == link.start && range.end == link.end && range.item == link.item) {
            found.element = true;
            text.SpanRecord styled = new text.SpanRecord();
            styled.item = style;
            styled.start = range.start;
            styled.end = range.end;
            styled.tag = range.tag;
            return styled;
        }
        return range;
    }
}
