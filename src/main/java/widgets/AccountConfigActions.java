package widgets;

/**
 * Click actions of the account screens, picked by kind. Kind 10 is a storage clear button: it puts
 * its target (an app.chat2.ClearTarget) into the clear-action state, which asks for the clear.
 */
public final class AccountConfigActions implements functions.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final Object target;
    public final runtime.MutableState2 state;

    public AccountConfigActions(int kind, Object target, runtime.MutableState2 state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                this.state.setValue(this.target);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown account action " + this.kind);
        }
    }
}
