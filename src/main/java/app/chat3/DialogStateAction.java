/*
 * Runs a zero-argument action on one shared state, chosen by kind. Kinds 0 to 2 clear the state to
 * null. Kind 3 returns its value cast to k2.b0_2, and kind 4 wraps it in x.h_2. Any other kind
 * calls the stored action and returns its result.
 */
package app.chat3;

public final class DialogStateAction implements aa.a_2 {
    public final int kind;
    public final w0.w0_2 state;

    public DialogStateAction(w0.w0_2 mutableState2, int i) {
        this.kind = i;
        this.state = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 3:
                // Kinds 3 and above read the state each time they run, so they see its latest
                // value.
                return (k2.b0_2) this.state.getValue();
            case 4:
                return new x.h_2((aa.c_2) this.state.getValue());
            default:
                return (y.d0_2) ((aa.a_2) this.state.getValue()).a();
        }
    }
}
