package app.chat2;

import java.util.List;

/**
 * The repository's hold on this device's local call recovery queue (local_call_recovery_queue).
 * Once the call journal has a record of a call, its recovery no longer has to wait for the ring
 * deadline: enqueue makes the non-quarantined entries of those calls due after delayMs.
 */
public final class CallRecoveryQueue {
    public final void enqueue(MessageStore store, long delayMs, List callIds) {
        if (delayMs < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (callIds.isEmpty()) {
            return;
        }
        long dueAt = System.currentTimeMillis() + delayMs;
        store.runTransaction(() -> {
            for (Object callId : callIds) {
                // Only an entry due later is moved; one already due keeps its time.
                store.database.execSQL("UPDATE local_call_recovery_queue SET next_attempt_ms=? WHERE call_id=? AND quarantined=0 AND next_attempt_ms>?",
                        new Object[]{Long.valueOf(dueAt), callId, Long.valueOf(dueAt)});
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
