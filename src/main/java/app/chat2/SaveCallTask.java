/*
 * Saves a terminal call observation only if the stored state still matches what the caller last
 * read. Mode 0 is the entry point: it runs a mode 1 copy of itself inside store.runTransaction
 * and, on SAVED, increments the CallRegistry counter for the store's archive directory. The mode 1
 * body returns SUPPRESSED for hidden calls, CHANGED when the head or stored observations differ
 * from liveHead and transitionHeads, ALREADY_TERMINAL when a stored observation already has
 * revision 4, and SAVED after recording liveMessage. Broken preconditions throw instead.
 */
package app.chat2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.call.CallEnvelope;
import app.call.CallJournalWireRecord;
import app.call.CallObservationMetadata;
import builders.GrowableList;
import collections.ListOps;
import core.Tuple;
import functions.Action;
import io.Closing;
import iterators.BuilderIterator;
import runtime.Checks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ConcurrentHashMap;

public final class SaveCallTask implements Action, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }

    /**
     * 0 wraps the work in a transaction. Any other value runs the checks and the write directly
     * and needs a transaction already open.
     */
    public final int mode;
    public final CallEnvelope liveMessage;
    public final CallJournalWireRecord liveHead;
    public final MessageStore store;
    /**
     * Stored observations the caller expects for this call and author device, compared by position
     * with what loadObservations returns.
     */
    public final List transitionHeads;

    public SaveCallTask(MessageStore store, CallEnvelope liveMessage, CallJournalWireRecord liveHead,
                        List list, int mode) {
        this.mode = mode;
        this.store = store;
        this.liveMessage = liveMessage;
        this.liveHead = liveHead;
        this.transitionHeads = list;
    }

    @java.lang.Override
    public java.lang.Object invoke() {
        switch (this.mode) {
            case 0:
                try {
                    MessageStore store = this.store;
                    SaveOutcome result = (SaveOutcome) store.runTransaction(
                            new SaveCallTask(store, this.liveMessage, this.liveHead, this.transitionHeads, 1));
                    // The counter moves only on SAVED, never on other outcomes or when an
                    // exception propagates.
                    if (result == SaveOutcome.SAVED) {
                        ConcurrentHashMap counters = CallRegistry.counterByPath;
                        CallRegistry.incrementCounter(store.archiveDirectory);
                    }
                    return result;
                } catch (java.lang.Throwable thrown) {
                    throw thrown;
                }
            default:
                try {
                    MessageStore messageStore = this.store;
                    CallStore messages = messageStore.messages;
                    CallEnvelope liveMessage = this.liveMessage;
                    CallObservationMetadata callObservationMetadata = liveMessage.metadata;
                    java.lang.String callId = callObservationMetadata.callId;
                    if (messages.isLocallyHidden(callId)) {
                        return SaveOutcome.SUPPRESSED;
                    }
                    CallJournalWireRecord displacedHead = messages.findCall(callId);
                    // If the head stored for this call no longer equals liveHead, the caller's
                    // view is out of date and the save is refused with CHANGED.
                    if (!Checks.areEqual(displacedHead, this.liveHead)) {
                        return SaveOutcome.CHANGED;
                    }
                    CallStore callStore = messageStore.messages;
                    List expected = this.transitionHeads;
                    Checks.checkParameter(expected, "expected");
                    SQLiteDatabase db = callStore.database;
                    // The read-compare-write below must run inside the surrounding transaction so
                    // the comparisons still hold when the row is written.
                    if (!db.inTransaction()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    long revision = callObservationMetadata.revision;
                    java.lang.String authorDeviceId = callObservationMetadata.authorDeviceId;
                    // Only a terminal observation with one to four expected heads may be saved here.
                    if (revision == 4L) {
                        int size = expected.size();
                        // Example: three expected heads pass this range check, while zero or five
                        // fall through to the IllegalArgumentException at the end.
                        if (1 <= size && size < 5) {
                            if (!expected.isEmpty()) {
                                Iterator iterator = expected.iterator();
                                while (iterator.hasNext()) {
                                    CallObservationMetadata metadata = ((StoredCallObservation) iterator.next()).metadata;
                                    // Every expected head must belong to this account and share
                                    // the live observation's author device, call id, peer owner
                                    // and kind. Any mismatch throws rather than returning an
                                    // outcome.
                                    if (!Checks.areEqual(metadata.ownerId, callStore.accountId)
                                            || !metadata.authorDeviceId.equals(authorDeviceId)
                                            || !Checks.areEqual(metadata.callId, callId)
                                            || !Checks.areEqual(metadata.peerOwnerId, callObservationMetadata.peerOwnerId)
                                            || metadata.kind != callObservationMetadata.kind) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                }
                            }
                            // Checks locally_hidden_calls directly on the transaction's database;
                            // a matching row means nothing is saved.
                            Cursor cursor = db.rawQuery("SELECT 1 FROM locally_hidden_calls WHERE id=?",
                                    new String[]{callId});
                            boolean hidden;
                            try {
                                hidden = cursor.moveToFirst();
                            } catch (java.lang.Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    Closing.closeFinally(cursor, error);
                                }
                            }
                            cursor.close();
                            if (hidden) {
                                return SaveOutcome.SUPPRESSED;
                            }
                            // Stored observations for this call from the live observation's author
                            // device.
                            GrowableList messages2 = callStore.loadObservations(callId, authorDeviceId);
                            if (messages2 == null || !messages2.isEmpty()) {
                                ListIterator listIterator = messages2.listIterator(0);
                                BuilderIterator observations = (BuilderIterator) listIterator;
                                while (observations.hasNext()) {
                                    // A stored observation already at revision 4 means the call is
                                    // already terminal, so a second terminal observation is not
                                    // written.
                                    if (((StoredCallObservation) observations.next()).metadata.revision == 4L) {
                                        return SaveOutcome.ALREADY_TERMINAL;
                                    }
                                }
                            }
                            // The stored and expected lists must have the same length. Example:
                            // two stored against three expected returns CHANGED without comparing
                            // entries.
                            if (messages2.count() == expected.size()) {
                                ArrayList pairs = ListOps.zip(messages2, expected);
                                if (!pairs.isEmpty()) {
                                    Iterator pairIterator = pairs.iterator();
                                    while (pairIterator.hasNext()) {
                                        Tuple pair = (Tuple) pairIterator.next();
                                        StoredCallObservation storedCallObservation = (StoredCallObservation) pair.first;
                                        StoredCallObservation storedCallObservation2 = (StoredCallObservation) pair.second;
                                        // Each stored entry is compared with the expected entry at
                                        // the same position on metadata, peer public key and
                                        // envelope bytes; any difference returns CHANGED.
                                        if (!storedCallObservation.metadata.equals(storedCallObservation2.metadata)
                                                || !Checks.areEqual(storedCallObservation.peerPublicKey, storedCallObservation2.peerPublicKey)
                                                || !Arrays.equals(storedCallObservation.envelope, storedCallObservation2.envelope)) {
                                            return SaveOutcome.CHANGED;
                                        }
                                    }
                                }
                                // A false result from recordObservation throws instead of
                                // returning SAVED.
                                if (!callStore.recordObservation(liveMessage)) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                return SaveOutcome.SAVED;
                            }
                            return SaveOutcome.CHANGED;
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                } catch (java.lang.Throwable thrown) {
                    throw thrown;
                }
        }
    }
}
