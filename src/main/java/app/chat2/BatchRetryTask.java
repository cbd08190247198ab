/*
 * A deferred task with two behaviors picked by the constructor used. Variant 0 checks that a
 * stored receipt batch still exists unchanged in chat_receipt_batches and, if so, pushes its next
 * attempt time back and bumps its attempt count, returning whether it found the row. Variant 1
 * runs a block only when RadarManager's generation still equals the captured stamp and the current
 * account session matches the captured one on account, device and token. The generation check and
 * the block run under one lock on RadarManager.INSTANCE.
 */
package app.chat2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.json.JSONArray;

import aa.Function0;
import app.hashing.HashUtils;
import app.tracking.RadarManager;
import ba.Intrinsics;
import kotlin.Unit;

public final class BatchRetryTask implements Function0 {
    // 0: postpones a pending receipt batch; 1: runs a block if the account session is unchanged.
    public final int variant;

    public final Object subject;

    /**
     * Variant 0 uses it as the base time for the next attempt; variant 1 uses it as the expected
     * generation.
     */
    public final long stamp;

    public final Object expected;

    public final Object target;

    public BatchRetryTask(long stamp, Function0 target, Context subject, AccountSession expected) {
        this.variant = 1;
        this.subject = subject;
        this.stamp = stamp;
        this.expected = expected;
        this.target = target;
    }

    public BatchRetryTask(StoredChatReceiptBatch subject, String expected, MessageStore target, long stamp) {
        this.variant = 0;
        this.subject = subject;
        this.expected = expected;
        this.target = target;
        this.stamp = stamp;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                StoredChatReceiptBatch batch = (StoredChatReceiptBatch) this.subject;
                String expectedOrigin = (String) this.expected;
                MessageStore store = (MessageStore) this.target;
                String originDeviceId = batch.deviceId;
                androidx.lifecycle.z0_2 pending = batch.request;
                // Refuses to touch a batch whose stored device id differs from the one captured
                // for this task.
                if (!Intrinsics.b(originDeviceId, expectedOrigin)) {
                    throw new IllegalArgumentException("Receipt origin device changed");
                }
                SQLiteDatabase database = store.database;
                // Bound in order to origin_device_id, operation_id, state and message_ids;
                // message_ids is matched as a JSON array string.
                String[] args = {originDeviceId, (String) pending.g, String.valueOf(((OperationState) pending.f).count()), new JSONArray((List<?>) pending.e).toString()};
                boolean moveToFirst;
                try (Cursor cursor = database.rawQuery("SELECT 1 FROM chat_receipt_batches\n        WHERE origin_device_id=? AND operation_id=? AND state=? AND message_ids=? AND quarantined=0", args)) {
                    moveToFirst = cursor.moveToFirst();
                }
                // Back off exponentially, capped at 30 minutes.
                if (moveToFirst) {
                    // The delay is 5000 ms times 2 to the power of attempts, with the exponent
                    // capped at 9: attempts 0 gives 5000, 3 gives 40000, 8 gives 1280000, and 9 or
                    // more gives 2560000, cut to 1800000. attempts itself stops at 1000000.
                    database.execSQL("UPDATE chat_receipt_batches SET next_attempt_ms=?+MIN(1800000,5000*(1 << MIN(attempts,9))),\n            attempts=MIN(attempts+1,1000000) WHERE origin_device_id=? AND operation_id=?", new Object[]{Long.valueOf(this.stamp), originDeviceId, (String) pending.g});
                }
                return Boolean.valueOf(moveToFirst);
            }
            default: {
                Context context = (Context) this.subject;
                long expectedGeneration = this.stamp;
                AccountSession accountSession = (AccountSession) this.expected;
                Function0 block = (Function0) this.target;
                AccountSession current = HashUtils.currentSession(context);
                synchronized (RadarManager.INSTANCE) {
                    // Holding the lock means the generation cannot change between this check and
                    // the end of the block.
                    if (expectedGeneration == RadarManager.generation
                            && Intrinsics.b(current != null ? current.accountId : null, accountSession.accountId)
                            && Intrinsics.b(current.deviceId, accountSession.deviceId)
                            && Intrinsics.b(current.deviceToken, accountSession.deviceToken)) {
                        block.a();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
