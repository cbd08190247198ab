package app.chat3;

import runtime.MutableState2;

/**
 * Reply callback of a request started by StateSetupAction: clears the busy flag, then stores the
 * error message when the reply is a Throwable and the result otherwise. mode is the variant the
 * caller passes (2).
 */
public final class ProfilePhoto implements aa.c_2 {
    public final MutableState2 busyState;
    public final MutableState2 resultState;
    public final MutableState2 errorState;
    public final int mode;

    public ProfilePhoto(MutableState2 busyState, MutableState2 resultState, MutableState2 errorState, int mode) {
        this.busyState = busyState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.mode = mode;
    }

    @Override
    public final Object f(Object value) {
        this.busyState.setValue(Boolean.FALSE);
        if (value instanceof Throwable) {
            String message = ((Throwable) value).getMessage();
            this.errorState.setValue(message != null ? message : value.toString());
        } else {
            this.resultState.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
