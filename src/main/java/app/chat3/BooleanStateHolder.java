package app.chat3;

/**
 * Two observable flags: enabled starts true and visible starts false.
 */
public final class BooleanStateHolder {
    public final w0.f1_2 enabledState = w0.p_2.z(Boolean.TRUE);
    public final w0.f1_2 visibleState = w0.p_2.z(Boolean.FALSE);

    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }

    public final boolean isVisible() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }

    /** The enabled flag as the preference sync writes it (state). */
    public final w0.f1_2 state = this.enabledState;

    /** The visible flag under the name the task that confirms the selection reads it by. */
    public final boolean isConfirmed() {
        return isVisible();
    }
}
