// Stand-in for Compose foundation's tap handler on a text with links (the tap position is matched to a link, whose
// handler opens it), named dispatch.TextLinkClick by the code. Nothing is laid out, so no position falls on a link.
package dispatch;

public class TextLinkClick implements aa.c_2 {
    public final Object handler;
    public final Object mapping;
    public final Object value;
    public final Object state;
    public final Object color;
    public final int kind;

    public TextLinkClick(Object handler, Object mapping, Object value, Object state, Object color, int kind) {
        this.handler = handler;
        this.mapping = mapping;
        this.value = value;
        this.state = state;
        this.color = color;
        this.kind = kind;
    }

    /** The tap: no link is at any position, so nothing opens. */
    @Override
    public Object f(Object position) {
        return kotlin.Unit.INSTANCE;
    }
}
