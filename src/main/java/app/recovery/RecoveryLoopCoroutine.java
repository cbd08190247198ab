/*
 * Runs one pass of missed-call recovery for a single account session. It opens the account's
 * message archive, replays pending call observations in batches, and settles each one inside a
 * synchronized ActionCallback. The result is a CompletionResult: COMPLETE when nothing is pending
 * or an AccountException is raised, STALE_SESSION when the session stops being current, and RETRY
 * when a delivery is deferred or work remains after the batch limit. The archive is closed on each
 * exit from the scan, whether normal or by a thrown error.
 */
package app.recovery;

import android.content.Context;
import android.util.Log;

import com.rennolia.app.worker.CallNotificationRecoveryWorker;

import aa.Function1;
import ba.BooleanRef;
import ba.Intrinsics;
import c8.ResultKt;
import app.call.ActionCallback;
import app.call.CallJournalWireRecord;
import app.call.CallObservationMetadata;
import app.call.CallObservationPayload;
import app.call.CallHistoryStore;
import app.call.CompletionResult;
import app.call.ValidationStep;
import app.chat2.AccountException;
import app.chat2.AccountFileGuard;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.DeliveryState;
import app.chat2.LocalCallReplaySnapshot;
import app.chat2.MessageStore;
import app.chat2.StoredCallObservation;
import app.chat2.TimelineLoader;
import app.chat2.TimelineSupport;
import app.radar.CameraPermissionHelper;
import kotlin.Unit;
import q9.Continuation;
import kotlinx.coroutines.Job;
import s9.SuspendLambda;
import u9.FileLockUtils;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class RecoveryLoopCoroutine extends SuspendLambda implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final CallNotificationRecoveryWorker worker;
    public final AccountSession session;
    public final Job job;

    public RecoveryLoopCoroutine(CallNotificationRecoveryWorker callNotificationRecoveryWorker, AccountSession accountSession, Job job, Continuation continuation) {
        super(1, continuation);
        this.worker = callNotificationRecoveryWorker;
        this.session = accountSession;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once,
        // so no state carries over between invocations.
        return new RecoveryLoopCoroutine(this.worker, this.session, this.job, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.M(obj);
        CallNotificationRecoveryWorker callNotificationRecoveryWorker = this.worker;
        Context appContext = callNotificationRecoveryWorker.appContext;
        Intrinsics.e(appContext, "getApplicationContext(...)");
        AccountSession accountSession = this.session;
        String deviceId = accountSession.deviceId;
        // Mode 0 is passed to CallHistoryStore, whose historyDir and store feed the archive opened
        // below.
        CallHistoryStore chatScope = new CallHistoryStore(appContext, accountSession, 0);
        Job job = this.job;
        // One instance serves the whole pass and is handed to every ActionCallback below.
        RecoveryNotificationFunction recoveryNotificationFunction = new RecoveryNotificationFunction(job, callNotificationRecoveryWorker, accountSession);
        try {
            if (false) {
                throw (AccountException) null;
            }
            File file = chatScope.historyDir;
            String accountId = accountSession.accountId;
            AccountFileGuard fileGuard = chatScope.store;
            MessageStore messageStore = new app.chat2.AccountArchive(file, accountId, fileGuard);
            CompletionResult result = null;
            try {
                // Replays pending observations in up to four batches of 50
                scan:
                for (int i = 0; i < 4; i++) {
                    List observations = (List) messageStore.runInTransaction(new TimelineLoader(messageStore, deviceId, 50, 1));
                    // An empty batch ends the scan as COMPLETE right away.
                    if (observations.isEmpty()) {
                        result = CompletionResult.COMPLETE;
                        break scan;
                    }
                    Iterator it = observations.iterator();
                    while (it.hasNext()) {
                        StoredCallObservation storedCallObservation = (StoredCallObservation) it.next();
                        LocalCallReplaySnapshot snapshot = messageStore.getCall(storedCallObservation.metadata.callId, deviceId);
                        CallObservationPayload payload = null;
                        try {
                            if (false) {
                                throw (GeneralSecurityException) null;
                            }
                            // A failed decode leaves payload null. Such an observation skips
                            // remote verification but still goes to ActionCallback.
                            payload = chatScope.resolveMissedCall(storedCallObservation, snapshot.observations);
                        } catch (GeneralSecurityException | IllegalArgumentException | NoSuchElementException unused) {
                            // an undecodable observation is handled as one without payload
                        }
                        ValidationStep notificationMeta = null;
                        if (payload != null) {
                            CallJournalWireRecord callJournalWireRecord = snapshot.remote;
                            if (callJournalWireRecord != null) {
                                // The first snapshot observation with revision 1 is the one
                                // checked against the remote record. If none exists, the
                                // NoSuchElementException is not caught here: it leaves through the
                                // outer handler, which closes the archive and rethrows.
                                Iterator candidates = snapshot.observations.iterator();
                                Object candidate;
                                CallObservationMetadata metadata;
                                do {
                                    if (!candidates.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    candidate = candidates.next();
                                    metadata = ((StoredCallObservation) candidate).metadata;
                                } while (metadata.revision != 1L);
                                notificationMeta = CameraPermissionHelper.verifyRingRemote((StoredCallObservation) candidate, callJournalWireRecord, accountSession);
                            }
                        }
                        BooleanRef sessionCurrent = new BooleanRef();
                        Object sessionLock = AccountSessionStore.SESSION_LOCK;
                        // ActionCallback receives the session flag and everything gathered above
                        // and runs through TimelineSupport.runSynchronized. The DeliveryState it
                        // returns and the flag decide whether the scan goes on.
                        DeliveryState deliveryState = (DeliveryState) TimelineSupport.runSynchronized(new ActionCallback(sessionCurrent, chatScope, messageStore, storedCallObservation, snapshot, payload, notificationMeta, recoveryNotificationFunction, 0));
                        // If d is still false after the callback, the scan stops as STALE_SESSION
                        // and the remaining observations are left unprocessed.
                        if (!sessionCurrent.d) {
                            result = CompletionResult.STALE_SESSION;
                            break scan;
                        }
                        if (deliveryState == DeliveryState.DEFERRED) {
                            result = CompletionResult.RETRY;
                            break scan;
                        }
                        if (deliveryState == DeliveryState.DISMISSED) {
                            // DISMISSED only logs a warning; the loop moves on to the next
                            // observation.
                            Log.w("VeltrinAudioCall", "Suppressed an answered or invalid missed-call notification");
                        }
                    }
                }
                // This check runs only after four full batches, up to 200 observations. A
                // single-item load then looks for leftovers: none gives COMPLETE, any gives RETRY.
                if (result == null) {
                    result = ((List) messageStore.runInTransaction(new TimelineLoader(messageStore, deviceId, 1, 1))).isEmpty() ? CompletionResult.COMPLETE : CompletionResult.RETRY;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // The store is closed with the failure attached, and then the same Throwable
                    // is rethrown.
                    FileLockUtils.closeStore(messageStore, th);
                    throw th2;
                }
            }
            FileLockUtils.closeStore(messageStore, null);
            return result;
        } catch (AccountException unused2) {
            // An AccountException from any step is reported as COMPLETE instead of being
            // propagated.
            return CompletionResult.COMPLETE;
        }
    }
}
