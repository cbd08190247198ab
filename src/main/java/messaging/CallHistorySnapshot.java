package messaging;

import app.call.CallJournalWireRecord;
import calls.CallHistoryEntry;

import java.util.List;

/**
 * One call as the history archive holds it for this device: whether it is finished (hidden
 * locally), this device's stored observations, and the call journal's head record (or null).
 */
public final class CallHistorySnapshot {
    public final boolean finished;
    public final List<CallHistoryEntry> entries;
    public final CallJournalWireRecord revision;

    public CallHistorySnapshot(boolean finished, List<CallHistoryEntry> entries, CallJournalWireRecord revision) {
        this.finished = finished;
        this.entries = entries;
        this.revision = revision;
    }
}
