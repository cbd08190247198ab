package app.call;

import java.util.List;
import java.util.Objects;

/**
 * A call journal record replayed from the server, with the stored rows it was checked against
 * (the rows a save expects to find unchanged).
 */
public final class ReplayEvidence {
    public final CallJournalWireRecord record;
    public final List originalRows;

    public ReplayEvidence(CallJournalWireRecord record, List originalRows) {
        this.record = record;
        this.originalRows = originalRows;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReplayEvidence)) return false;
        ReplayEvidence evidence = (ReplayEvidence) other;
        return Objects.equals(record, evidence.record) && Objects.equals(originalRows, evidence.originalRows);
    }

    @Override public int hashCode() {
        return Objects.hashCode(record) * 31 + Objects.hashCode(originalRows);
    }

    @Override public String toString() {
        return "ReplayEvidence(record=" + record + ", originalRows=" + originalRows + ")";
    }
}
