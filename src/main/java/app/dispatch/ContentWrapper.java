/*
 * Adapts stored arguments into a two-argument composable call. The call renders ExpiryCalculator
 * content again with the saved enabled flag, content lambda and size.
 */
package app.dispatch;

import compose.Composables;
import compose.Composer;

import kotlin.Unit;

import functions.Function0;
import functions.Function2;

import ui.ExpiryCalculator;

public final class ContentWrapper implements Function2 {
    public final boolean enabled;
    public final Function0 content;
    public final int flags;
    public final int size;

    public ContentWrapper(boolean enabled, Function0 content, int flags, int size) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changed) {
        Composer composer = (Composer) composerArgument;
        ((Number) changed).intValue();
        int changedFlags = Composables.updateChangedFlags(this.flags | 1);
        ExpiryCalculator.render(this.enabled, this.content, composer, changedFlags, this.size);
        return Unit.INSTANCE;
    }
}
