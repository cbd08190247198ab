package app.chat3;

/**
 * The call screen's auto-hide of its controls (a LaunchedEffect body): while video is shown and
 * the controls are visible, it waits and then hides them. The effect is keyed on the video flag,
 * the visibility and the interaction count, so every interaction restarts the wait.
 */
public final class ControlsAutoHideEffect extends s9.i_2 implements aa.e_2 {
    /** How long the controls stay up without interaction. */
    public static final long HIDE_DELAY_MS = 4000L;

    public final boolean videoActive;
    public final w0.w0_2 controlsVisible;
    public int label;

    public ControlsAutoHideEffect(boolean videoActive, w0.w0_2 controlsVisible, q9.c_2 continuation) {
        super(2, continuation);
        this.videoActive = videoActive;
        this.controlsVisible = controlsVisible;
    }

    @Override
    public final q9.c_2 o(Object scope, q9.c_2 continuation) {
        return new ControlsAutoHideEffect(this.videoActive, this.controlsVisible, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ControlsAutoHideEffect) o(scope, (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        switch (this.label) {
            case 0:
                c8.b_2.M(result);
                if (!this.videoActive || !((Boolean) this.controlsVisible.getValue()).booleanValue()) {
                    return kotlin.Unit.INSTANCE;
                }
                this.label = 1;
                Object delayed = kotlinx.coroutines.DelayKt.delay(HIDE_DELAY_MS, this);
                if (delayed == r9.a_2.COROUTINE_SUSPENDED) {
                    return delayed;
                }
                break;
            case 1:
                c8.b_2.M(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.controlsVisible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
