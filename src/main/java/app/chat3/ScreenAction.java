/*
 * Wraps a fixed set of content, enabled and visible flags, callbacks and a theme modifier in a
 * two-argument composable function. When invoked, it forwards all of them to
 * ChatComposablesKt.ChatInputBar together with the given composer. It computes its own change
 * flags with Composables.changedFlagsOf(1) rather than using the value it receives.
 */
package app.chat3;

import app.lambdas.SelectionUpdate;
import kotlin.Unit;
import functions.Callback;
import functions.Function0;
import functions.Function2;
import modifier.Modifier;
import runtime.Composables;
import runtime.Composer;

public final class ScreenAction implements Function2 {
    public final SelectionUpdate content;
    public final boolean enabled;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Callback onClick;
    public final Function0 onLongClick;
    public final Function0 onRetry;
    public final Function0 onSelect;
    public final Modifier theme;
    public final boolean visible;

    /**
     * The flags and callbacks are taken in the same order that invoke passes them to ChatInputBar.
     */
    public ScreenAction(SelectionUpdate content, boolean enabled, boolean visible, Callback onClick, Function0 onLongClick,
                        Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onSelect,
                        Function0 onRetry, Modifier theme, int i) {
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.theme = theme;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The second argument of invoke plays no part in this value.
        int changed2 = Composables.changedFlagsOf(1);
        ChatComposablesKt.ChatInputBar(content, enabled, visible, onClick, onLongClick, onDismiss, onConfirm, onCancel, onSelect, onRetry, theme, composer2, changed2);
        return Unit.INSTANCE;
    }

}
