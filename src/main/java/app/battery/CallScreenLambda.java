package app.battery;

/**
 * One lambda class with several bodies; kind picks the body. Kind 16 is the mute button's icon
 * content for an AudioCallUiState (composer, changed); kind 22 is a drag detector's start callback
 * that starts the drag offset (a MutableFloatState) from zero.
 */
public final class CallScreenLambda implements aa.e_2, aa.c_2 {
    public final int kind;
    public final Object state;

    public CallScreenLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object arg, Object arg2) {
        if (this.kind == 16) {
            // The icon follows the mute flag: a crossed microphone while muted.
            app.call.AudioCallUiState call = (app.call.AudioCallUiState) this.state;
            String icon = call.muted ? "🔇" : "🎤";
            new app.chat3.ChatComponents.TextSlot(icon, app.chat3.ChatComponents.TextSlot.TEXT, 20).e(arg, arg2);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object f(Object arg) {
        if (this.kind == 22) {
            ((w0.b1_2) this.state).setFloatValue(0.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
