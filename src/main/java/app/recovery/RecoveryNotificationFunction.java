/*
 * Four-argument callback used by the recovery loop. It takes a call state, a peer label, an event
 * time and action data, and builds a MissedCallAction from the session's account and device and
 * the call's id. It then runs MissedCallNotifier inside TimelineSupport.runSynchronized and
 * returns that Boolean.
 */
package app.recovery;

import android.content.Context;

import com.rennolia.app.worker.CallNotificationRecoveryWorker;

import aa.Function4;
import ba.Intrinsics;
import app.call.AudioCallState;
import app.call.MissedCallAction;
import app.call.MissedCallNotifier;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.TimelineSupport;
import la.BuildersKt;
import kotlinx.coroutines.Job;

public final class RecoveryNotificationFunction implements Function4 {
    public final Job job;
    public final CallNotificationRecoveryWorker worker;
    public final AccountSession session;

    public RecoveryNotificationFunction(Job job, CallNotificationRecoveryWorker callNotificationRecoveryWorker, AccountSession accountSession) {
        this.job = job;
        this.worker = callNotificationRecoveryWorker;
        this.session = accountSession;
    }

    @Override
    public final Object invoke(Object callStateValue, Object peerLabelValue, Object eventTimeValue, Object actionDataValue) {
        AudioCallState audioCallState = (AudioCallState) callStateValue;
        String peerLabel = (String) peerLabelValue;
        long eventTime = ((Long) eventTimeValue).longValue();
        String actionData = (String) actionDataValue;
        // BuildersKt.j(job) runs before any other work on each call.
        BuildersKt.j(this.job);
        Context context = this.worker.appContext;
        Intrinsics.e(context, "getApplicationContext(...)");
        AccountSession accountSession = this.session;
        String accountId = accountSession.accountId;
        String deviceId = accountSession.deviceId;
        String callId = audioCallState.callId;
        // A call state without a callId cannot form a MissedCallAction, so it fails with
        // IllegalArgumentException.
        if (callId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        MissedCallAction missedCallAction = new MissedCallAction(accountId, deviceId, callId, actionData);
        Intrinsics.f(peerLabel, "peerLabel");
        // Touching the lock makes sure the session store is initialized
        Object sessionLock = AccountSessionStore.SESSION_LOCK;
        Boolean shown = (Boolean) TimelineSupport.runSynchronized(new MissedCallNotifier(context, accountSession, audioCallState, peerLabel, eventTime, missedCallAction));
        // A null result throws NullPointerException here instead of being returned.
        shown.getClass();
        return shown;
    }
}
