package app.call;

import app.battery.SyncWorker;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.DeliveryState;
import app.chat2.LocalCallReplaySnapshot;
import app.chat2.MessageStore;
import app.chat2.SignalWorkContinuation;
import app.chat2.StoredCallObservation;
import app.recovery.RecoveryNotificationFunction;

import ba.BooleanRef;

/**
 * Work run under the session lock (TimelineSupport.runSynchronized); kind picks the work.
 *
 * Kind 0 replays one pending missed-call notification for app.recovery.RecoveryLoopCoroutine.
 * While the stored session is still the history's account and device, it sets sessionCurrent,
 * takes the notification's dismissal token and, in one transaction that first checks the
 * observation is still pending and the call's journal record is the one read before, shows the
 * notification or dismisses it (DeferredTask kind 1). It returns the DeliveryState, or null when
 * the session changed or the notification is no longer pending.
 */
public final class ActionCallback implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object[] args;

    public ActionCallback(BooleanRef sessionCurrent, CallHistoryStore history, MessageStore store,
                          StoredCallObservation observation, LocalCallReplaySnapshot snapshot,
                          CallObservationPayload payload, ValidationStep review,
                          RecoveryNotificationFunction notifications, int kind) {
        this.kind = kind;
        this.args = new Object[]{sessionCurrent, history, store, observation, snapshot, payload, review, notifications};
    }

    @Override
    public Object invoke() {
        BooleanRef sessionCurrent = (BooleanRef) args[0];
        CallHistoryStore history = (CallHistoryStore) args[1];
        MessageStore store = (MessageStore) args[2];
        StoredCallObservation observation = (StoredCallObservation) args[3];
        LocalCallReplaySnapshot snapshot = (LocalCallReplaySnapshot) args[4];
        CallObservationPayload payload = (CallObservationPayload) args[5];
        ValidationStep review = (ValidationStep) args[6];
        RecoveryNotificationFunction notifications = (RecoveryNotificationFunction) args[7];
        AccountSession expected = history.account;
        AccountSession current = new AccountSessionStore(history.appContext).getSession();
        if (current == null || !current.accountId.equals(expected.accountId) || !current.deviceId.equals(expected.deviceId)) {
            return null;
        }
        sessionCurrent.d = true;
        // Null when the notification was settled meanwhile: there is nothing left to deliver.
        String token = (String) store.runTransaction(new SyncWorker(21, store, observation));
        if (token == null) {
            return null;
        }
        // Without a journal review the notification is not gated: an invalid ring disables it,
        // a journal that settles the call suppresses it.
        PendingGate gate = review == null ? null : new PendingGate(review.journalSettled, review.ringValid);
        DeferredTask delivery = new DeferredTask(payload, gate, observation, notifications, token);
        return (DeliveryState) store.runTransaction(new SignalWorkContinuation(store, observation, snapshot.remote, delivery, 7));
    }
}
