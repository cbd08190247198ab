package calls;

import android.content.Context;

import app.call.CallEndReason;
import app.call.CallEnvelope;
import app.call.CallHistoryStore;
import app.call.CallObservationMetadata;
import app.call.CallObservationPayload;
import app.call.CallOutcomeKind;
import app.call.PendingCallObservation;
import app.call.RecoveryEvidenceKind;
import app.chat2.AccountArchive;
import app.chat2.AccountFileGuard;
import app.chat2.AccountSession;
import app.chat2.SaveCallTask;
import app.chat2.SaveOutcome;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Multi-role helper of the call history pipeline; kind selects the role. Kind 0 records terminal
 * observations of incoming calls into the account's history archive (see recordTerminal).
 */
public final class CallHistoryRecorder {
    public final int kind;
    public final File historyDir;
    public final AccountSession account;
    public final AccountFileGuard historyContext;
    /** In the provider role, the value it hands out (see get). */
    private final Object provided;

    public CallHistoryRecorder(int kind) {
        this.kind = kind;
        this.historyDir = null;
        this.account = null;
        this.historyContext = null;
        this.provided = null;
    }

    /** The recorder role, over the history directory and store of the given account. */
    public CallHistoryRecorder(Context context, AccountSession account, CallHistoryStore history) {
        this.kind = 0;
        this.account = account;
        this.historyDir = history.historyDir;
        this.historyContext = history.store;
        this.provided = null;
    }

    /** The provider role: hands out the value it was built with. */
    public CallHistoryRecorder(Object provided, int kind) {
        this.kind = kind;
        this.historyDir = null;
        this.account = null;
        this.historyContext = null;
        this.provided = provided;
    }

    public Object get() {
        return this.provided;
    }

    /**
     * Seals and saves the TERMINAL observation of an unfinished incoming call with the given
     * outcome, ended at now. The save is a compare-and-set against the observations and journal
     * head the call was read with (SaveCallTask); when canRecover no longer holds, nothing is
     * written and DEFERRED is returned.
     */
    public SaveOutcome recordTerminal(AccountArchive store, IncomingCall call, CallEndReason outcome, long now,
                                      RecoveryEvidenceKind cause, Function0<Boolean> canRecover) {
        AccountSession account = this.account;
        CallObservationMetadata first = call.envelope;
        // The first stored stage carries the call's media, direction, label and ring flag.
        CallObservationPayload opening = call.events.get(CallOutcomeKind.RINGING);
        if (opening == null) {
            opening = call.events.values().iterator().next();
        }
        boolean missed = opening.incoming && opening.ringSeen
                && (outcome == CallEndReason.UNANSWERED || outcome == CallEndReason.FAILED);
        CallObservationPayload payload = new CallObservationPayload(CallOutcomeKind.TERMINAL, opening.mediaKind,
                opening.incoming, opening.peerLabel, opening.ringSeen, null, now, null, outcome, missed);
        CallObservationMetadata metadata = new CallObservationMetadata(account.accountId, account.deviceId,
                first.peerOwnerId, first.callId, CallOutcomeKind.TERMINAL.wireCode(), first.createdAtEpochMillis);
        final String sessionKey = call.sessionKey;
        androidx.lifecycle.z0_2 sealer = new androidx.lifecycle.z0_2(account, command -> sessionKey);
        CallEnvelope sealed = sealer.y(new PendingCallObservation(metadata, payload));
        if (!canRecover.invoke()) {
            return SaveOutcome.DEFERRED;
        }
        List expected = new ArrayList();
        for (CallHistoryEntry entry : call.entries) {
            expected.add(entry.observation);
        }
        return (SaveOutcome) new SaveCallTask(store, sealed, call.revision, expected, 0).invoke();
    }
}
