/*
 * Deferred update, callable through invoke or a(), that reschedules one row of
 * local_call_recovery_queue keyed by device id, call id and generation. It first requires an open
 * transaction on the store's database, otherwise it throws IllegalStateException. It then requires
 * a non-negative retry time, otherwise it throws IllegalArgumentException. It writes
 * next_attempt_ms and sets exactly one of the quarantined and runtime_deferred flags to 1,
 * returning a boxed Boolean.
 */
package app.chat2;

import aa.Function0;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import ba.Intrinsics;

/**
 * Updates one candidate's retry time and its runtime-deferred or quarantined state.
 * Must run inside an open transaction.
 * @property nextAttemptMs Non-negative retry time.
 * @property quarantined Whether the row is marked quarantined rather than runtime-deferred.
 * @return Whether any row was updated.
 */
public final class RecoveryQueueUpdate implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
   public final MessageStore store;
   public final LocalCallRecoveryCandidate item;
   public final long nextAttemptMs;
   public final boolean quarantined;

   public RecoveryQueueUpdate(MessageStore store, LocalCallRecoveryCandidate item, long nextAttemptMs, boolean quarantined) {
      this.store = store;
      this.item = item;
      this.nextAttemptMs = nextAttemptMs;
      this.quarantined = quarantined;
   }

   public Object invoke() {
      SQLiteDatabase database = this.store.database;
      Intrinsics.checkNotNullParameter(database, "database");
      boolean ok;
      // The transaction check runs first, so a negative time passed outside a transaction is
      // reported as IllegalStateException.
      if(database.inTransaction()) {
         ok = true;
      } else {
         ok = false;
      }
      if(ok) {
         if(this.nextAttemptMs >= 0L) {
            ok = true;
         } else {
            ok = false;
         }
         if(ok) {
            ContentValues values = new ContentValues();
            values.put("next_attempt_ms", Long.valueOf(this.nextAttemptMs));
            byte quarantinedFlag;
            if(this.quarantined) {
               quarantinedFlag = 1;
            } else {
               quarantinedFlag = 0;
            }

            values.put("quarantined", Integer.valueOf(quarantinedFlag));
            // XOR with 1 turns 1 into 0 and 0 into 1. quarantined true stores quarantined=1 and
            // runtime_deferred=0, while false stores 0 and 1.
            values.put("runtime_deferred", Integer.valueOf((byte)(quarantinedFlag ^ 1)));
            // All three keys must match. If no row has this device, call and generation, nothing
            // changes and updatedRows is 0.
            int updatedRows = database.update("local_call_recovery_queue", values, "device_id=? AND call_id=? AND generation=?", new String[]{this.item.deviceId, this.item.callId, String.valueOf(this.item.generation)});
            boolean updated;
            if(updatedRows > 0) {
               updated = true;
            } else {
               updated = false;
            }

            // The result is true when at least one row matched.
            return Boolean.valueOf(updated);
         } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }
      } else {
         throw new IllegalStateException("Check failed.".toString());
      }
   }
}
