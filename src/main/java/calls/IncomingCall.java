package calls;

import app.call.CallObservationMetadata;
import app.call.CallObservationPayload;
import app.call.CallOutcomeKind;
import app.call.CallJournalWireRecord;

import java.util.List;
import java.util.Map;

/**
 * An incoming call that this device recorded and has not finished: the first observation's
 * header, the peer key it was sealed for, the decoded event of each stage, the stored
 * observations and the call journal's head when they were read (null when the journal has none).
 */
public final class IncomingCall {
    public final CallObservationMetadata envelope;
    public final String sessionKey;
    public final Map<CallOutcomeKind, CallObservationPayload> events;
    public final List<CallHistoryEntry> entries;
    public final CallJournalWireRecord revision;

    public IncomingCall(CallObservationMetadata envelope, String sessionKey, Map<CallOutcomeKind, CallObservationPayload> events,
                        List<CallHistoryEntry> entries, CallJournalWireRecord revision) {
        this.envelope = envelope;
        this.sessionKey = sessionKey;
        this.events = events;
        this.entries = entries;
        this.revision = revision;
    }
}
