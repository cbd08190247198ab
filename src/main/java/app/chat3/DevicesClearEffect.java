/*
 * Resets a group of shared UI state holders in one pass when run as a coroutine body. e builds a
 * fresh instance through o, which carries over the same captured holders with the new
 * continuation. It then runs r, which resets every holder in turn and returns kotlin.Unit without
 * suspending. No state is kept beyond the holders and the list given to the constructor.
 */
package app.chat3;

public final class DevicesClearEffect extends s9.i_2 implements aa.e_2 {

    public final k1.s_2 items;

    public final w0.w0_2 activeState;

    public final w0.w0_2 firstJobState;

    public final w0.w0_2 secondJobState;

    public final w0.w0_2 selectionState;

    public final w0.w0_2 enabledState;

    public final w0.w0_2 visibleState;

    public final w0.w0_2 pendingState;

    public final w0.w0_2 elapsedState;

    public DevicesClearEffect(k1.s_2 items, w0.w0_2 activeState, w0.w0_2 firstJobState, w0.w0_2 secondJobState, w0.w0_2 selectionState, w0.w0_2 enabledState, w0.w0_2 visibleState, w0.w0_2 pendingState, w0.w0_2 elapsedState, q9.c_2 continuation) {
        super(2, continuation);
        this.items = items;
        this.activeState = activeState;
        this.firstJobState = firstJobState;
        this.secondJobState = secondJobState;
        this.selectionState = selectionState;
        this.enabledState = enabledState;
        this.visibleState = visibleState;
        this.pendingState = pendingState;
        this.elapsedState = elapsedState;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // o ignores its first argument, so scope only has to be castable to la.y_2; the new
        // instance refers to the same holders and the same list.
        DevicesClearEffect effect = (DevicesClearEffect) o((la.y_2) scope, (q9.c_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.r(unit);
        return unit;
    }

    @Override
    public final q9.c_2 o(Object value, q9.c_2 continuation) {
        return new DevicesClearEffect(this.items, this.activeState, this.firstJobState, this.secondJobState, this.selectionState, this.enabledState, this.visibleState, this.pendingState, this.elapsedState, continuation);
    }

    @Override
    public final Object r(Object result) {
        c8.b_2.M(result);
        ChatComposablesKt.setActive(this.activeState, false);
        // Either job holder may be empty; a null value is skipped, and otherwise e(null) is called
        // on the stored job.
        la.f1_2 firstJob = (la.f1_2) this.firstJobState.getValue();
        if (firstJob != null) {
            firstJob.e(null);
        }
        la.f1_2 secondJob = (la.f1_2) this.secondJobState.getValue();
        if (secondJob != null) {
            secondJob.e(null);
        }
        // From here on, the selection is null, visibleState holds false and the elapsed value is
        // set to 0 through setElapsed.
        this.selectionState.setValue(null);
        ChatComposablesKt.setEnabled(this.enabledState, false);
        this.visibleState.setValue(Boolean.FALSE);
        ChatComposablesKt.clearPending(this.pendingState);
        ChatComposablesKt.setElapsed(this.elapsedState, 0L);
        // items is cleared last, after every holder above has been reset.
        this.items.clear();
        return kotlin.Unit.INSTANCE;
    }
}
