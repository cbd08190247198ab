/*
 * Feeds SyncSnapshot hand-built sync pages to check that it joins contiguous pages and exports
 * JSON only once complete. applyPage returns the page's continuation token, or null on the last
 * page. toJson throws IllegalStateException before that, and so does a further page after
 * completion. Malformed pages throw IOException: another schema version, a gap, a count not
 * matching the ordinal range, completion claimed early or denied at the end, and a revision or
 * owner that changes between pages.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncSnapshotTest {
    /**
     * Contacts are numbered from the start ordinal, so page(2, 3, 3, 1, null) holds c2; complete
     * is true exactly when no continuation is passed.
     */
    private static JSONObject page(int start, int end, int total, int items, String continuation) throws Exception {
        JSONObject page = new JSONObject().put("schema_version", 1).put("owner_id", "me").put("snapshot_revision", 7L)
                .put("total_items", total).put("server_time", "2026-01-01T00:00:00Z")
                .put("current_device", new JSONObject().put("id", "d1")).put("unread_chat_count", 2)
                .put("page_start_ordinal", start).put("page_end_ordinal", end)
                .put("complete", continuation == null).put("continuation", continuation == null ? JSONObject.NULL : continuation);
        JSONArray contacts = new JSONArray();
        for (int i = 0; i < items; i++) contacts.put(new JSONObject().put("owner_id", "c" + (start + i)));
        for (String key : new String[]{"incoming_pending", "outgoing_recent", "signal_history", "locations", "chat_messages"}) {
            page.put(key, new JSONArray());
        }
        return page.put("contacts", contacts);
    }

    @Test
    public void joinsContiguousPagesAndOnlyExportsACompleteSnapshot() throws Exception {
        SyncSnapshot snapshot = new SyncSnapshot();
        // The first page holds c0 and c1 of three items and points to the next page.
        assertEquals("next", snapshot.applyPage(page(0, 2, 3, 2, "next")));
        assertThrows(IllegalStateException.class, snapshot::toJson);
        assertNull(snapshot.applyPage(page(2, 3, 3, 1, null)));
        JSONObject json = snapshot.toJson();
        assertEquals(7L, json.getLong("revision"));
        assertEquals(3, json.getJSONArray("contacts").length());
        assertEquals("c2", json.getJSONArray("contacts").getJSONObject(2).getString("owner_id"));
        assertThrows(IllegalStateException.class, () -> snapshot.applyPage(page(3, 3, 3, 0, null)));
    }

    @Test
    public void rejectsBadSchemaGapsWrongCountsChangedHeadersAndFalseCompletion() throws Exception {
        assertThrows(IOException.class, () -> new SyncSnapshot().applyPage(page(0, 1, 1, 1, null).put("schema_version", 2)));
        assertThrows(IOException.class, () -> new SyncSnapshot().applyPage(page(1, 2, 2, 1, null)));
        assertThrows(IOException.class, () -> new SyncSnapshot().applyPage(page(0, 2, 2, 1, null)));
        // Ordinals 0 to 1 of 2 items with no continuation claims completion one item short.
        assertThrows(IOException.class, () -> new SyncSnapshot().applyPage(page(0, 1, 2, 1, null)));
        // The single item is the whole snapshot, yet a continuation is still offered.
        assertThrows(IOException.class, () -> new SyncSnapshot().applyPage(page(0, 1, 1, 1, "more")));
        SyncSnapshot changed = new SyncSnapshot();
        changed.applyPage(page(0, 1, 2, 1, "next"));
        assertThrows(IOException.class, () -> changed.applyPage(page(1, 2, 2, 1, null).put("snapshot_revision", 8L)));
        SyncSnapshot otherOwner = new SyncSnapshot();
        otherOwner.applyPage(page(0, 1, 2, 1, "next"));
        assertThrows(IOException.class, () -> otherOwner.applyPage(page(1, 2, 2, 1, null).put("owner_id", "other")));
    }
}
