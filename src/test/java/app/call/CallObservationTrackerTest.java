/*
 * Feeds CallObservationTracker pairs of previous and next AudioCallState and checks the
 * PendingCallObservation each change yields. A repeated state yields none, an unanswered ring ends
 * as a missed call, and an answered call ends with its connected duration. Observations must be
 * committed in the order they were made.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 13/15, incoming call and call journal: each call stage is journalled once, in order, and an unanswered ring is a missed call. */
public class CallObservationTrackerTest {
    private static final String CALL = "0f8fad5b-d9cb-469f-a165-70867728950e";
    private static final AudioCallState IDLE = new AudioCallState(CallState.IDLE, null, null, null, null, MediaKind.AUDIO, null, false, null, null);
    /**
     * An incoming ring from alice's dev-a, the state both tests move to from IDLE.
     */
    private static final AudioCallState RINGING = new AudioCallState(CallState.INCOMING_RINGING, CALL, "alice", "dev-a", CallDirection.INCOMING, MediaKind.AUDIO, 1000L, false, null, null);

    @Test
    public void unansweredRingIsJournalledOnceAsAMissedCall() {
        CallObservationTracker tracker = new CallObservationTracker("bob", "dev-b");
        PendingCallObservation ring = tracker.observe(IDLE, RINGING, new Timeout(CallPhase.RINGING), "Alice", 0, 0);
        assertEquals(CallOutcomeKind.RINGING, ring.payload.stage);
        // Observing the same state again returns null, so the ring is journalled only once.
        assertNull(tracker.observe(RINGING, RINGING, new Timeout(CallPhase.RINGING), "Alice", 0, 0));
        AudioCallState ended = AudioCallState.copy(RINGING, CallState.ENDED, null, null, null, 0x188);
        PendingCallObservation end = tracker.observe(RINGING, ended, new Timeout(CallPhase.RINGING), "Alice", 5000, 30000);
        assertEquals(CallEndReason.UNANSWERED, end.payload.outcome);
        assertTrue(end.payload.notifyMissed && end.payload.ringSeen && end.payload.incoming);
        // Committing the end before the ring it follows throws; once both are committed in order,
        // nothing is left pending.
        assertThrows(IllegalStateException.class, () -> tracker.commit(end));
        tracker.commit(ring);
        tracker.commit(end);
        assertTrue(tracker.snapshot().isEmpty());
    }

    @Test
    public void answeredCallEndsWithItsConnectedDurationAndIsNotMissed() {
        CallObservationTracker tracker = new CallObservationTracker("bob", "dev-b");
        tracker.observe(IDLE, RINGING, new Timeout(CallPhase.RINGING), "Alice", 0, 0);
        AudioCallState active = AudioCallState.copy(RINGING, CallState.ACTIVE, null, 2000L, null, 0x288);
        assertEquals(CallOutcomeKind.CONNECTED, tracker.observe(RINGING, active, new Timeout(CallPhase.RINGING), "Alice", 0, 10_000).payload.stage);
        PendingCallObservation end = tracker.observe(active, AudioCallState.copy(active, CallState.ENDED, null, null, null, 0x188), new LocalEnd("hangup"), "Alice", 70_000, 72_000);
        assertEquals(CallEndReason.ENDED, end.payload.outcome);
        // 62 000 equals 72 000, the last argument at the end, minus 10 000, the last argument at
        // the connect.
        assertEquals(Long.valueOf(62_000L), end.payload.durationMillis);
        assertFalse(end.payload.notifyMissed);
        // Nothing was committed here, so the ring, the connect and the end all remain.
        assertEquals(3, tracker.snapshot().size());
    }
}
