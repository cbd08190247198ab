/*
 * Wraps one check of AudioCallManager.isCallPending as a no-argument task whose invoke returns the
 * answer as a Boolean. The call id comes from payload: with kind 0 payload is the id String
 * itself, and with any other kind it is a Signal whose metadata supplies callId. startedMillis and
 * callInfo are passed as the other two arguments on every call.
 */
package app.call;

import app.chat2.AccountSession;

import kotlin.jvm.functions.Function0;

public final class BooleanTaskAction implements calls.CallContext {
    public final int kind;
    public final AccountSession callInfo;
    public final Object payload;
    public final long startedMillis;

    /**
     * Takes its arguments in a different order from the fields: the last one becomes kind and the
     * third becomes startedMillis.
     */
    public BooleanTaskAction(
        AccountSession    accountSession,
        Object            object,
        long              timestamp,
        int               index
    ) {
        this.kind      = index;
        this.callInfo  = accountSession;
        this.payload   = object;
        this.startedMillis = timestamp;
    }

    @Override
    public Object invoke() {
        Object obj;
        boolean z;
        int                 index = this.kind;
        long                ts    = this.startedMillis;
        Object              obj2  = this.payload;
        AccountSession data      = this.callInfo;
        if (index != 0) {
            final Signal signalObj = (Signal) obj2;
            AudioCallManager controller = AudioCallManager.INSTANCE;
            z = AudioCallManager.isCallPending(ts, data, signalObj.metadata.callId);
            Boolean valueOf = Boolean.valueOf(z);
            obj = valueOf;
        } else {
            final String stringId = (String) obj2;
            AudioCallManager controller = AudioCallManager.INSTANCE;
            z = AudioCallManager.isCallPending(ts, data, stringId);
            Boolean valueOf = Boolean.valueOf(z);
            obj = valueOf;
        }
        return obj;
    }
}
