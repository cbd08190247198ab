package app.chat3;

/** Reads and writes the boolean states of the scheduled load (a missing value reads as false). */
public final class StateFlags {
    private StateFlags() {
    }

    public static final void setPromptVisible(w0.w0_2 state, boolean visible) {
        state.setValue(Boolean.valueOf(visible));
    }

    public static final boolean isActive(w0.w0_2 state) {
        return flag(state);
    }

    public static final boolean isReady(w0.w0_2 state) {
        return flag(state);
    }

    public static final boolean isBusy(w0.w0_2 state) {
        return flag(state);
    }

    private static boolean flag(w0.w0_2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
