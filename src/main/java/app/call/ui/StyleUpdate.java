package app.call.ui;

import kotlin.Unit;

/**
 * The side effect a StyledTextNode schedules: kind 0 after attach, kind 1 after an invalidation.
 * Both resolve the style again against the owner's current density, which marks the line heights
 * stale so the next measure pass recomputes them.
 */
public final class StyleUpdate implements kotlin.jvm.functions.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final StyledTextNode node;
    public final int kind;

    public StyleUpdate(StyledTextNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only an attached node (one with a paragraph) has a style to resolve again.
        if (this.node.paragraph != null) {
            this.node.resetStyle();
        }
        return Unit.INSTANCE;
    }
}
