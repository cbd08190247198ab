package app.chat3;

/**
 * Click on one action button of the message actions panel: hands the action to the select
 * callback. The React action is passed on only while reactions are switched on. variant is the
 * kind the callers pass (3).
 */
public final class MessageActionClickAction implements aa.a_2 {
    public final MessageAction action;
    public final aa.c_2 onSelect;
    public final w0.k2_2 reactionsEnabled;
    public final int variant;

    public MessageActionClickAction(MessageAction action, aa.c_2 onSelect, w0.k2_2 reactionsEnabled, int variant) {
        this.action = action;
        this.onSelect = onSelect;
        this.reactionsEnabled = reactionsEnabled;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        if (this.action == MessageAction.React && !Boolean.TRUE.equals(this.reactionsEnabled.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        this.onSelect.f(this.action);
        return kotlin.Unit.INSTANCE;
    }
}
