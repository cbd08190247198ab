/*
 * Runs one of two database steps for a chat receipt batch, chosen by mode. Both first require the
 * batch's device id to equal originDeviceId. Mode 0 completes the batch through MessageStore2 and,
 * on success, clears receipt_pending for each of its message ids. Any other mode looks for an
 * unquarantined batch row with matching device, operation, state and message-id list. If it finds
 * one, it quarantines that operation and frees the receipt facts it had reserved. Each mode
 * returns whether its step took effect.
 */
package app.chat2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class ReceiptBatchTask implements aa.a_2 {
    public final int mode;
    public final StoredChatReceiptBatch receipt;
    public final String originDeviceId;
    public final MessageStore store;

    public ReceiptBatchTask(StoredChatReceiptBatch receiptBatch, String originDeviceId, MessageStore messageStore, int mode) {
        this.mode = mode;
        this.receipt = receiptBatch;
        this.originDeviceId = originDeviceId;
        this.store = messageStore;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                {
                    // Completes the batch and clears pending receipt flags of its messages
                    StoredChatReceiptBatch receipt = this.receipt;
                    if (!ba.k_2.b(receipt.deviceId, this.originDeviceId)) {
                        throw new IllegalArgumentException("Receipt origin device changed");
                    }
                    SQLiteDatabase database = this.store.database;
                    // Only a true result from completeBatch triggers the flag updates, and those
                    // run as one UPDATE per message id in request.e.
                    boolean completed = new MessageStore2(database, 2).completeBatch(receipt, false);
                    if (completed) {
                        Iterator iterator = ((List) receipt.request.e).iterator();
                        while (iterator.hasNext()) {
                            database.execSQL("UPDATE media_download_state SET receipt_pending=0 WHERE message_id=?",
                                    new String[]{(String) iterator.next()});
                        }
                    }
                    return completed;
                }
            default:
                {
                    // Quarantines a matching multi-message batch and releases its reserved facts
                    StoredChatReceiptBatch receipt = this.receipt;
                    String deviceId = receipt.deviceId;
                    androidx.lifecycle.z0_2 request = receipt.request;
                    if (!ba.k_2.b(deviceId, this.originDeviceId)) {
                        throw new IllegalArgumentException("Receipt origin device changed");
                    }
                    SQLiteDatabase database = this.store.database;
                    ba.k_2.f(database, "database");
                    List messageIds = (List) request.e;
                    String operationId = (String) request.g;
                    boolean quarantined = true;
                    // Fewer than two message ids, including an empty list, fails with
                    // IllegalArgumentException before any query runs.
                    if (messageIds.size() <= 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String[] arguments = new String[4];
                    arguments[0] = deviceId;
                    arguments[1] = operationId;
                    // The state column is compared with the count from request.f, passed as a
                    // decimal string.
                    arguments[2] = String.valueOf(((OperationState) request.f).count());
                    // message_ids is matched as exact text, so the list must serialize the same
                    // way. Ids m1 and m2 give ["m1","m2"], and the reverse order would not match.
                    arguments[3] = new JSONArray((List) request.e).toString();
                    Cursor cursor = database.rawQuery("SELECT 1 FROM chat_receipt_batches\n        WHERE origin_device_id=? AND operation_id=? AND state=? AND message_ids=? AND quarantined=0",
                            arguments);
                    boolean found;
                    try {
                        found = cursor.moveToFirst();
                    } catch (Throwable error) {
                        t4.k_2.b(cursor, error);
                        throw error;
                    }
                    t4.k_2.b(cursor, null);
                    if (!found) {
                        quarantined = false;
                    } else {
                        // Once one row matches, every batch row for this device and operation is
                        // quarantined, not only the matched row.
                        database.execSQL("UPDATE chat_receipt_batches SET quarantined=1 WHERE origin_device_id=? AND operation_id=?",
                                new String[]{deviceId, operationId});
                        database.execSQL("UPDATE chat_receipt_facts SET reserved_operation=NULL,singleton_mode=1\n            WHERE origin_device_id=? AND reserved_operation=?",
                                new String[]{deviceId, operationId});
                    }
                    // True only when the lookup found a row and both updates ran. False leaves
                    // both tables untouched.
                    return quarantined;
                }
        }
    }
}
