/*
 * Transaction body whose a() runs one of two jobs, fixed by which constructor built it. Case 0
 * re-reads a queued call journal review row and deletes it only if its revision, the stored remote
 * call and the first kind-1 ring observation still match the snapshot; when the force flag is set
 * it first dismisses the ring. Case 1 hands a failed receipt batch to one of three tasks that run
 * in a transaction on the store supplied by the state machine. Both cases return a Boolean, and
 * case 0's delete needs an open database transaction.
 */
package app.chat2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.battery.SyncWorker;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transaction body with two uses: case 0 settles a queued call journal review,
 * case 1 stores the outcome of a failed receipt batch.
 */
public final class BatchWriteTask implements aa.a_2 {
	/**
	 * Set to 0 by the first constructor and 1 by the second, and never changed; a() casts the
	 * three Object fields to different types depending on it.
	 */
	public final int caseIndex;
	public final Object firstArg;
	public final Object secondArg;
	/**
	 * In case 0, true makes the ring be dismissed before the row is deleted; in case 1, true picks
	 * ReceiptBatchTask mode 0 instead of BatchRetryTask when the 404/422 branch does not apply.
	 */
	public final boolean forceFlag;
	public final Object thirdArg;

	public BatchWriteTask(MessageStore messageStore, CallJournalReviewSnapshot callJournalReviewSnapshot, boolean forceFlag, SyncWorker syncWorker) {
		this.caseIndex = 0;
		this.firstArg = messageStore;
		this.secondArg = callJournalReviewSnapshot;
		this.forceFlag = forceFlag;
		this.thirdArg = syncWorker;
	}

	@Override public final Object a() {
		switch (this.caseIndex) {
			case 0: {
				MessageStore store = (MessageStore) this.firstArg;
				CallJournalReviewSnapshot snapshot = (CallJournalReviewSnapshot) this.secondArg;
				SyncWorker syncWorker = (SyncWorker) this.thirdArg;

				SQLiteDatabase db = store.database;
				CallStore callStore = store.messages;
				Intrinsics.checkNotNullParameter(db, "database");

				CallJournalReviewItem item = snapshot.item;
				long revision = item.revision;

				// Reads the queued revision for this device and call; storedRevision stays null
				// when no row exists.
				Cursor query = db.rawQuery("SELECT revision FROM call_journal_review_queue WHERE device_id=? AND call_id=?", new String[]{item.deviceId, item.callId});
				Long storedRevision;
				try {
					boolean found = query.moveToFirst();
					storedRevision = found ? Long.valueOf(query.getLong(0)) : null;
				} catch (Throwable th) {
					try {
						throw th;
					} finally {
						CloseableKt.closeFinally(query, th);
					}
				}
				query.close();

				// A false result means the queue row changed after the snapshot was taken, so it
				// is left in place.
				boolean result = false;
				if (storedRevision != null) {
					// The row must still hold the snapshot's revision, and the call must still
					// equal the snapshot's remote call; for example, a stored revision of 5
					// against a snapshot revision of 4 leaves the result false.
					if (storedRevision.longValue() == revision && Intrinsics.areEqual(callStore.findCall(item.callId), snapshot.remote)) {
						StoredCallObservation storedCallObservation = null;
						// Only the first observation whose metadata kind is 1 is kept and compared
						// with the snapshot's ring.
						Iterator it = callStore.loadObservations(item.callId, item.deviceId).iterator();
						while (it.hasNext()) {
							Object next = it.next();
							if (((StoredCallObservation) next).metadata.kind == 1L) {
								storedCallObservation = (StoredCallObservation) next;
								break;
							}
						}

						StoredCallObservation storedCallObservation2 = snapshot.ring;
						// The stored ring must still match the reviewed one.
						if ((storedCallObservation == null) == (storedCallObservation2 == null) && (storedCallObservation == null || storedCallObservation2 == null
								|| storedCallObservation.metadata.equals(storedCallObservation2.metadata) && Intrinsics.areEqual(storedCallObservation.peerPublicKey, storedCallObservation2.peerPublicKey) && Arrays.equals(storedCallObservation.envelope, storedCallObservation2.envelope))) {
							// If dismissRing returns false, a() returns false before the delete
							// and the row stays queued; syncWorker.a() runs only after a
							// successful dismiss.
							if (this.forceFlag) {
								// Two null rings pass the match above, so forcing with no ring in
								// the snapshot ends here with an exception.
								if (storedCallObservation2 == null) {
									throw new IllegalArgumentException("Required value was null.");
								}
								boolean dismissed;
								try {
									dismissed = callStore.dismissRing(storedCallObservation2);
								} catch (java.io.IOException e) {
									// Lets the IOException leave a() unchanged, even though a()
									// declares no checked exceptions.
									throw sneakyThrow(e);
								}
								if (!dismissed) {
									return false;
								}
								syncWorker.a();
							}
							if (!db.inTransaction()) {
								throw new IllegalStateException("Check failed.");
							}
							// The revision is also in the WHERE clause, so a row re-queued under a
							// newer revision is not removed.
							db.delete("call_journal_review_queue", "device_id=? AND call_id=? AND revision=?", new String[]{item.deviceId, item.callId, String.valueOf(revision)});
							result = true;
						}
					}
				} else {
					// Nothing is queued any more.
					result = true;
				}
				return result;
			}
			default: {
				Exception error = (Exception) this.firstArg;
				StoredChatReceiptBatch storedChatReceiptBatch = (StoredChatReceiptBatch) this.secondArg;
				StateMachine stateMachine = (StateMachine) this.thirdArg;
				String localDeviceId = stateMachine.localDeviceId;
				boolean result;
				// HTTP 404 or 422 on a batch whose request list has more than one element goes to
				// ReceiptBatchTask mode 1; a one-element batch with the same code falls through to
				// the branches below.
				if (error instanceof ReceiptApiException && n9.l_2.p0(new Integer[]{404, 422}).contains(((ReceiptApiException) error).httpCode)
						&& ((List) storedChatReceiptBatch.request.e).size() > 1) {
					MessageStore store = (MessageStore) stateMachine.storeProvider.get();
					result = (Boolean) store.runTransaction(new ReceiptBatchTask(storedChatReceiptBatch, localDeviceId, store, 1));
				} else if (this.forceFlag) {
					MessageStore store = (MessageStore) stateMachine.storeProvider.get();
					Intrinsics.checkNotNullParameter(storedChatReceiptBatch, "batch");
					result = (Boolean) store.runTransaction(new ReceiptBatchTask(storedChatReceiptBatch, localDeviceId, store, 0));
				} else {
					MessageStore store = (MessageStore) stateMachine.storeProvider.get();
					// The clock is read before the transaction starts and passed to BatchRetryTask
					// as its time.
					long currentTimeMillis = System.currentTimeMillis();
					Intrinsics.checkNotNullParameter(storedChatReceiptBatch, "batch");
					result = (Boolean) store.runTransaction(new BatchRetryTask(storedChatReceiptBatch, localDeviceId, store, currentTimeMillis));
				}
				return result;
			}
		}
	}

	public BatchWriteTask(Exception error, StoredChatReceiptBatch batch, StateMachine stateMachine, boolean forceFlag) {
		this.caseIndex = 1;
		this.firstArg = error;
		this.secondArg = batch;
		this.thirdArg = stateMachine;
		this.forceFlag = forceFlag;
	}

	/** Throws [thrown] unchanged, checked or not, as the Kotlin code this class calls does. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
