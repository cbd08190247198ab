/*
 * Continuation frame for SessionStarter.refreshSession. On resume it stores the result and sets
 * label's sign bit, which by coroutine convention marks a resumed call, then re-enters
 * refreshSession with this frame.
 */
package app.chat2;

import q9.Continuation;
import s9.ContinuationImpl;

public final class ChatLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SessionStarter this$0;

    public ChatLoadContinuation(SessionStarter sessionStarter, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionStarter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshSession(this);
    }
}
