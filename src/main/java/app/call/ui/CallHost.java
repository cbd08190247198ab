package app.call.ui;

import java.util.List;

/**
 * Restart lambda of a composable group: kind 0 composes ListItemRenderer.renderItems again with
 * the same text and span list, forcing the lowest bit of the changed flags on.
 */
public final class CallHost implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final richtext.StyledText text;
    public final List list;

    public CallHost(int changed, int kind, richtext.StyledText text, List list) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
        this.list = list;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ListItemRenderer.renderItems(this.text, this.list, (composition.ComposerImpl) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
