/*
 * Carries resume state for StateMachine.run: r stores the incoming result, sets label's sign bit,
 * then calls run again with this same object.
 */
package app.chat2;

public final class SuspendingContinuation extends s9.c_2 {
    public ta.a_2 L$0;
    public Object result;
    public int label;
    public final StateMachine this$0;

    public SuspendingContinuation(StateMachine stateMachine, s9.c_2 continuation) {
        super(continuation);
        this.this$0 = stateMachine;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
