/*
 * Gives one account access to its call history, kept in "chat-history-v1" under the app's
 * no-backup files directory and opened through TimelineSupport.openAccountCache for the account
 * id. resolveMissedCall checks that a terminal missed-call observation from this device matches
 * the revision-1 ringing event in a list. loadUiState and applyCommands take the coordinator's
 * pending commands through snapshot() and run their work as SessionTask instances inside
 * TimelineSupport.runSynchronized. applyCommands handles commands one at a time, stops at the
 * first outcome that is not CURRENT_SESSION, and closes any MessageStore left in its shared
 * reference when it ends.
 */
package app.call;

import android.content.Context;

import app.call.ui.CallbackRouter;
import app.chat2.AccountFileGuard;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.CallRegistry;
import app.chat2.MessageStore;
import app.chat2.StoredCallObservation;
import app.chat2.TimelineSupport;
import app.core.ActionDispatcher;
import app.mapping.ObservationMapper;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CallHistoryStore {
    /**
     * The application context, taken from the constructor's context so that no shorter-lived
     * context is held.
     */
    public final Context appContext;
    public final AccountSession account;
    public final File historyDir;
    public final AccountFileGuard store;

    // Checks a terminal missed-call observation against the ringing event of the same call.
    public CallObservationPayload resolveMissedCall(StoredCallObservation request, List currentEvents) {
        CallObservationMetadata metadata = request.metadata;
        // Only observations written by this account's device are accepted; any other device id
        // throws IllegalArgumentException.
        if (metadata.deviceId.equals(this.account.deviceId)) {
            CallObservationPayload s = ObservationMapper.toPayload(request, this.account);
            // The mapped payload must be TERMINAL, marked to notify as missed, incoming, and must
            // have seen ringing; any one of these failing rejects the request.
            if (s.stage != CallOutcomeKind.TERMINAL || !s.notifyMissed || !s.incoming || !s.ringSeen) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Iterator it = currentEvents.iterator();
            while (it.hasNext()) {
                StoredCallObservation storedEvent = (StoredCallObservation) it.next();
                CallObservationMetadata eventMeta = storedEvent.metadata;
                // Events with other revisions are skipped. The first event with revision 1 decides
                // the result, either by returning or by throwing.
                if (eventMeta.revision == 1L) {
                    // That event must have the same call id (compared null-safely) and the same
                    // kind as the request.
                    if (!Intrinsics.areEqual(eventMeta.callId, metadata.callId) || eventMeta.kind != metadata.kind) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    CallObservationPayload ringing = ObservationMapper.toPayload(storedEvent, this.account);
                    // The ringing payload must be at the RINGING stage, incoming, with ringing
                    // seen, and must have the same media kind as the terminal payload.
                    if (ringing.stage != CallOutcomeKind.RINGING || !ringing.incoming || !ringing.ringSeen || ringing.mediaKind != s.mediaKind) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The terminal payload is returned, not the ringing one.
                    return s;
                }
            }
            // Reached when no event has revision 1, including when the list is empty.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Builds the UI state inside TimelineSupport.runSynchronized. The coordinator's command list is read
     * before the task runs.
     */
    public ObservationFlusher loadUiState(CallObservationTracker sessionStore, kotlin.jvm.functions.Function1 currentUiState) {
        Intrinsics.checkNotNullParameter(sessionStore, "coordinator");
        Context context = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");
        List intents = sessionStore.snapshot();
        AccountSession account = this.account;
        Intrinsics.checkNotNullParameter(account, "account");
        File historyDir = this.historyDir;
        Intrinsics.checkNotNullParameter(historyDir, "base");
        AccountFileGuard store = this.store;
        Intrinsics.checkNotNullParameter(store, "access");
        Object obj = AccountSessionStore.lock;
        // SessionTask mode 1 receives the context, account, command snapshot, store, history
        // directory and callback, and its result is cast to ObservationFlusher.
        ObservationFlusher state = (ObservationFlusher) TimelineSupport.runSynchronized(new SessionTask(context, account, intents, store, historyDir, currentUiState, 1));
        return state;
    }

    /**
     * Returns CURRENT_SESSION only if every command's task returned it. An empty snapshot returns
     * CURRENT_SESSION without running any task.
     */
    public SessionOutcome applyCommands(CallObservationTracker sessionStore, kotlin.jvm.functions.Function1 router, kotlin.jvm.functions.Function1 currentState) {
        Intrinsics.checkNotNullParameter(sessionStore, "coordinator");
        AccountSession expectedAccount = this.account;
        androidx.lifecycle.z0_2 asyncFlow = new androidx.lifecycle.z0_2(expectedAccount, router);
        // Every task in the loop shares this reference. Whatever MessageStore it holds at the end
        // is closed once in the finally block, on a normal return, an early return or an
        // exception.
        ba.w_2 sessionRef = new ba.w_2();
        try {
            Iterator it = sessionStore.snapshot().iterator();
            while (it.hasNext()) {
                PendingCallObservation effect = (PendingCallObservation) it.next();
                Intrinsics.checkNotNullParameter(effect, "command");
                CallObservationMetadata meta = effect.metadata;
                // CallRegistry.checkStore runs with the primary file and the call id before the
                // ownership check.
                CallRegistry.checkStore(this.store.primaryFile, meta.callId);
                // Each command must carry this account's id and device id. A mismatch throws, and
                // the finally block still closes any open store.
                if (!Intrinsics.areEqual(meta.ownerId, expectedAccount.accountId) || !meta.deviceId.equals(expectedAccount.deviceId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                CallEnvelope sessionClaim = asyncFlow.y(effect);
                // The task sets this flag. It is read after the task returns to decide whether
                // currentState is called.
                Ref.BooleanRef changed = new Ref.BooleanRef();
                Object lock = AccountSessionStore.lock;
                SessionTask task = new SessionTask(this, sessionStore, effect, sessionRef, sessionClaim, changed, 2);
                SessionOutcome taggedOutcome = (SessionOutcome) TimelineSupport.runSynchronized(task);
                // A STALE_SESSION or DELETED_ACCOUNT result stops the loop at once, so later
                // commands in the snapshot are not applied.
                if (taggedOutcome != SessionOutcome.CURRENT_SESSION) {
                    return taggedOutcome;
                }
                if (changed.element) {
                    // currentState is called only for commands whose task set the flag.
                    currentState.invoke(effect);
                }
            }
            return SessionOutcome.CURRENT_SESSION;
        } finally {
            MessageStore plaintextDatabase = (MessageStore) sessionRef.d;
            if (plaintextDatabase != null) {
                plaintextDatabase.close();
            }
        }
    }

    /**
     * Both branches do the same work, except that mode 1 also rejects a null account session. Both
     * branches still read accountSession.accountId.
     */
    public CallHistoryStore(Context context, AccountSession accountSession, int mode) {
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(accountSession, "account");
                this.account = accountSession;
                Context applicationContext = context.getApplicationContext();
                this.appContext = applicationContext;
                // The history lives under getNoBackupFilesDir, which Android Auto Backup does not
                // copy.
                File file = new File(applicationContext.getNoBackupFilesDir(), "chat-history-v1");
                this.historyDir = file;
                this.store = TimelineSupport.openAccountCache(file, accountSession.accountId);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.account = accountSession;
                Context applicationContext2 = context.getApplicationContext();
                this.appContext = applicationContext2;
                File file2 = new File(applicationContext2.getNoBackupFilesDir(), "chat-history-v1");
                this.historyDir = file2;
                this.store = TimelineSupport.openAccountCache(file2, accountSession.accountId);
                return;
        }
    }
}
