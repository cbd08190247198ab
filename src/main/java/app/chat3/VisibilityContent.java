package app.chat3;

/**
 * AnimatedVisibility content of the call screen's banner column. The constructor picks the kind:
 * (message, room, view model, detail owner) is the notice banner shown while the message state
 * holds a value; (row, settings open, detail owner, view model) is the duration row shown while
 * the row state holds a value. Each banner shows its value and a close action that clears its
 * state, which hides it again.
 */
public final class VisibilityContent implements aa.f_2 {
    public final int kind;
    public final w0.MutableState valueState;
    public final w0.MutableState roomState;
    public final w0.MutableState settingsOpen;
    public final w0.MutableState detailOwnerId;
    public final PttViewModel viewModel;

    public VisibilityContent(w0.MutableState messageState, w0.MutableState roomState, PttViewModel viewModel, w0.MutableState detailOwnerId) {
        this.kind = 0;
        this.valueState = messageState;
        this.roomState = roomState;
        this.settingsOpen = null;
        this.detailOwnerId = detailOwnerId;
        this.viewModel = viewModel;
    }

    public VisibilityContent(w0.MutableState rowState, w0.MutableState settingsOpen, w0.MutableState detailOwnerId, PttViewModel viewModel) {
        this.kind = 1;
        this.valueState = rowState;
        this.roomState = null;
        this.settingsOpen = settingsOpen;
        this.detailOwnerId = detailOwnerId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object animatedVisibilityScope, Object composer, Object changed) {
        Object value = this.valueState.getValue();
        // The visibility test ran on the same state; a value cleared in between shows nothing.
        if (value == null) {
            return kotlin.Unit.INSTANCE;
        }
        w0.MutableState state = this.valueState;
        aa.a_2 onClose = () -> {
            state.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        if (this.kind == 0) {
            ChatComponents.text(String.valueOf(value), ChatComponents.getLocalConfigF(composer), 14, composer);
            ChatComponents.button("Закрыть", onClose, true, "call-screen-notice-close", composer);
        } else {
            // A number is a length in seconds; anything else is shown as it is.
            String label = value instanceof Number ? ChatComponents.formatDuration(((Number) value).intValue()) : String.valueOf(value);
            ChatComponents.text(label, ChatComponents.getIconColor(composer), 13, composer);
            ChatComponents.button("Закрыть", onClose, true, "call-screen-duration-close", composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
