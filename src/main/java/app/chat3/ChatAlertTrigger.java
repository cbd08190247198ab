package app.chat3;

/**
 * The gesture block of the devices list's pointer handler (DevicesPointerHandler): for each
 * pointer event it records whether a pointer is pressed, whether one hovers over the item, and
 * moves focus to the item on a press.
 */
public final class ChatAlertTrigger extends s9.i_2 implements aa.e_2 {
    public final w0.w0_2 pressedState;
    public final w0.w0_2 hoverState;
    public final w0.w0_2 focusState;
    public Object scope;

    public ChatAlertTrigger(w0.w0_2 pressedState, w0.w0_2 hoverState, w0.w0_2 focusState, q9.c_2 continuation) {
        super(2, continuation);
        this.pressedState = pressedState;
        this.hoverState = hoverState;
        this.focusState = focusState;
    }

    @Override
    public final q9.c_2 o(Object scope, q9.c_2 continuation) {
        ChatAlertTrigger copy = new ChatAlertTrigger(this.pressedState, this.hoverState, this.focusState, continuation);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ChatAlertTrigger) o(scope, (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        c8.b_2.M(result);
        g2.n_2 event = ((g2.o0_2) this.scope).a(g2.o_2.Main);
        boolean pressed = false;
        for (g2.w_2 change : event.a) {
            pressed |= change.d;
        }
        this.pressedState.setValue(Boolean.valueOf(pressed));
        // A pointer in the event is over the item, pressed or not.
        this.hoverState.setValue(Boolean.valueOf(!event.a.isEmpty()));
        if (pressed) {
            this.focusState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
