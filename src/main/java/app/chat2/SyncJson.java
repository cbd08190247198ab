/*
 * Static helpers for sync JSON pages that copy array items into lists or maps and check the schema
 * version. Each stored item is a new JSONObject parsed from the source item's text, so the copies
 * don't share objects with the page.
 */
package app.chat2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SyncJson {
    /**
     * The five item section names, in this order.
     */
    public static final List<String> SYNC_ITEM_KEYS = q5.j0_2.L(new String[]{"events", "signals", "locations", "chat_messages", "contacts"});

    public static final int appendItems(JSONObject json, String key, ArrayList items) throws JSONException {
        // A missing or non-array key throws JSONException, and so does a non-object element, after
        // the earlier elements were already added. Returns the number of items added.
        JSONArray jsonArray = json.getJSONArray(key);
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            items.add(new JSONObject(jsonArray.getJSONObject(i).toString()));
        }
        return jsonArray.length();
    }

    public static final void indexById(JSONArray array, LinkedHashMap map) throws JSONException {
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = array.getJSONObject(i);
            // A missing id throws. A repeated id replaces the earlier copy but keeps the key's
            // first position in the LinkedHashMap, so ids a, b, a end as a, b, with a holding the
            // second copy.
            map.put(item.getString("id"), new JSONObject(item.toString()));
        }
    }

    public static final void indexByOwnerId(JSONArray array, LinkedHashMap map) throws JSONException {
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = array.getJSONObject(i);
            map.put(item.getString("owner_id"), new JSONObject(item.toString()));
        }
    }

    /** indexById, under the name the delta pages use. */
    public static final void putAllById(JSONArray array, LinkedHashMap map) throws JSONException {
        indexById(array, map);
    }

    /** indexByOwnerId, under the name the delta pages use. */
    public static final void putAllByOwner(JSONArray array, LinkedHashMap map) throws JSONException {
        indexByOwnerId(array, map);
    }

    public static final void checkSchemaVersion(JSONObject json) throws IOException {
        // A missing schema_version reads as -1, so only an explicit version 1 passes.
        if (json.optInt("schema_version", -1) != 1) {
            throw new IOException("Unsupported Protocol 3 sync schema");
        }
    }
}
