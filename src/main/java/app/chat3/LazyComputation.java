/*
 * A no-argument function whose behaviour depends on which constructor built it. In phase 0 it
 * calls SharingUi.onDismissCheck with its function and two states and returns
 * kotlin.Unit.INSTANCE. In phase 1 it builds a z.p_2 from the current values of both states and
 * the int produced by invoking the function.
 */
package app.chat3;

public final class LazyComputation implements aa.a_2 {
    public final int phase;
    public final aa.a_2 dataHolder;
    public final w0.w0_2 computation;
    public final w0.w0_2 flagHolder;

    public LazyComputation(aa.a_2 function0, w0.w0_2 mutableState, w0.w0_2 mutableState2) {
        this.phase = 0;
        this.dataHolder = function0;
        this.computation = mutableState;
        this.flagHolder = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.phase) {
            case 0:
                SharingUi.onDismissCheck(this.dataHolder, this.computation, this.flagHolder);
                return kotlin.Unit.INSTANCE;
            default:
                return new z.p_2((aa.g_2) this.computation.getValue(), (aa.c_2) this.flagHolder.getValue(), ((Number) this.dataHolder.a()).intValue());
        }
    }

    /**
     * Only the argument order sets this constructor apart from the phase 0 one.
     */
    public LazyComputation(w0.w0_2 mutableState, w0.w0_2 mutableState2, aa.a_2 function0) {
        this.phase = 1;
        this.computation = mutableState;
        this.flagHolder = mutableState2;
        this.dataHolder = function0;
    }
}
