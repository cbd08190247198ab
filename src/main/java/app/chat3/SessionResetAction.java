/*
 * A Function0 that passes its captured delay, content lambda and five states to
 * SharingUi.requestTrackingStart when invoked, then returns Unit.
 */
package app.chat3;

public final class SessionResetAction implements functions.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Passed on unchanged; it is boxed to Long at the call site.
     */
    public final long delayMillis;
    public final functions.Function2 content;
    public final runtime.MutableState nicknameState;
    public final runtime.MutableState codeState;
    public final runtime.MutableState busyState;
    public final runtime.MutableState inputState;
    public final runtime.MutableState confirmState;

    public SessionResetAction(long j, functions.Function2 function2, runtime.MutableState mutableState, runtime.MutableState mutableState2, runtime.MutableState mutableState3, runtime.MutableState mutableState4, runtime.MutableState mutableState5) {
        this.delayMillis = j;
        this.content = function2;
        this.nicknameState = mutableState;
        this.codeState = mutableState2;
        this.busyState = mutableState3;
        this.inputState = mutableState4;
        this.confirmState = mutableState5;
    }

    @Override // functions.Function0
    public final Object invoke() {
        runtime.MutableState mutableState = this.confirmState;
        // Boxed before being passed as the last argument. The states go in the order nickname,
        // code, busy, input, confirm.
        Long delay = this.delayMillis;
        SharingUi.requestTrackingStart(this.content, this.nicknameState, this.codeState, this.busyState, this.inputState, mutableState, delay);
        return kotlin.Unit.INSTANCE;
    }
}
