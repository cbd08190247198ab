/*
 * Continuation frame for ChatHistoryCache.loadHistory, holding the settings, policy and snapshot
 * that the method keeps across suspension. When resumed, r stores the result, sets the top bit of
 * resultState and calls loadHistory again with the saved policy and this frame.
 */
package app.alert;

import app.chat2.AccountFileGuard;
import app.chat2.AccountSession;

public final class DurableWakeContinuation extends s9.c_2 {
    public AccountFileGuard settings;
    public AccountSession policy;
    public ta.a_2 snapshot;
    public int resultState;
    public Object result;
    public final ChatHistoryCache owner;

    public DurableWakeContinuation(ChatHistoryCache chatHistoryCache, s9.c_2 continuation) {
        super(continuation);
        this.owner = chatHistoryCache;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.loadHistory(this.policy, this);
    }

}
