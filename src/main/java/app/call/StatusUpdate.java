package app.call;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.chat2.MessageStore;
import app.chat2.MessageStore2;
import app.chat2.OperationState;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Records that the given messages reached a receipt level (inside the caller's transaction) and
 * returns the ids whose stored level changed, so that only real changes are announced.
 */
public final class StatusUpdate implements kotlin.jvm.functions.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final MessageStore store;
    public final String originId;
    public final List ids;
    public final OperationState state;
    public final long atMillis;

    public StatusUpdate(MessageStore store, String originId, List ids, OperationState state, long atMillis) {
        this.store = store;
        this.originId = originId;
        this.ids = ids;
        this.state = state;
        this.atMillis = atMillis;
    }

    @Override
    public Object invoke() {
        SQLiteDatabase database = this.store.database;
        java.util.Map before = new java.util.HashMap();
        for (Object id : this.ids) {
            before.put(id, desired(database, (String) id));
        }
        new MessageStore2(database, this.originId).recordReceipts(this.originId, this.ids, this.state, this.atMillis);
        Set changed = new LinkedHashSet();
        for (Object id : this.ids) {
            Long after = desired(database, (String) id);
            if (after != null && !after.equals(before.get(id))) {
                changed.add(id);
            }
        }
        return changed;
    }

    /** The receipt level stored for one message of this origin, or null when none is. */
    private Long desired(SQLiteDatabase database, String messageId) {
        Cursor cursor = database.rawQuery("SELECT desired FROM chat_receipt_facts WHERE origin_device_id=? AND message_id=?",
                new String[]{this.originId, messageId});
        try {
            return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
