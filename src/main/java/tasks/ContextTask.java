package tasks;

import android.content.Context;

import app.call.MissedCallAction;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.notifications.CallNotifications;

/**
 * A task on a context, run under the account session lock. Kind 7 applies a missed-call
 * dismissal: when the action belongs to the signed-in account and device, the call's missed-call
 * notification is removed.
 */
public final class ContextTask implements kotlin.jvm.functions.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final Context context;
    public final Object target;

    public ContextTask(int kind, Context context, Object target) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        MissedCallAction action = (MissedCallAction) this.target;
        AccountSession session = new AccountSessionStore(this.context).getSession();
        // A dismissal of another account's or device's call is not applied.
        if (session != null && session.accountId.equals(action.accountId) && session.deviceId.equals(action.deviceId)) {
            CallNotifications.dismiss(this.context, action.accountId, action.callId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
