/*
 * Assembles a paged sync snapshot. applyPage takes each page in order, checks it, appends its
 * items to six lists and returns the continuation token for the next request, or null after the
 * last page. The first accepted page fixes the header values, and each page must start where the
 * previous one ended. toJson may run only after a complete page and returns the header fields with
 * the six lists.
 */
package app.chat2;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ja.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class SyncSnapshot {
    public final ArrayList<JSONObject> incomingPending = new ArrayList<>();
    public final ArrayList<JSONObject> outgoingRecent = new ArrayList<>();
    public final ArrayList<JSONObject> signalHistory = new ArrayList<>();
    public final ArrayList<JSONObject> locations = new ArrayList<>();
    public final ArrayList<JSONObject> chatMessages = new ArrayList<>();
    public final ArrayList<JSONObject> contacts = new ArrayList<>();
    public Long revision;
    public String serverTime;
    public Integer totalItems;
    public Integer unreadChatCount;
    public JSONObject currentDevice;
    public Boolean locationSharingEnabled;
    /**
     * Ordinal the next page must start at; it begins at 0, so the first page must start at 0.
     */
    public int nextPageOrdinal;
    public String ownerId;
    public boolean complete;

    public final String applyPage(JSONObject page) throws IOException, JSONException {
        // Once a page has set complete, further pages are rejected; nothing in this class clears
        // the flag.
        if (complete) {
            throw new IllegalStateException("Protocol 3 snapshot is already complete");
        }
        // The schema check runs before any field is read. A missing required field throws
        // JSONException, while location_sharing_enabled defaults to false.
        SyncJson.checkSchemaVersion(page);
        String pageOwnerId = page.getString("owner_id");
        long pageRevision = page.getLong("snapshot_revision");
        int pageTotalItems = page.getInt("total_items");
        String pageServerTime = page.getString("server_time");
        JSONObject pageCurrentDevice = page.getJSONObject("current_device");
        boolean pageLocationSharingEnabled = page.optBoolean("location_sharing_enabled", false);
        int pageUnreadChatCount = page.getInt("unread_chat_count");
        int pageStartOrdinal = page.getInt("page_start_ordinal");
        int pageEndOrdinal = page.getInt("page_end_ordinal");
        // With nextPageOrdinal 40 and 100 total items, a page from 40 to 65 passes. A page
        // starting at 30, one from 40 to 35, an end beyond 100, a total above 100000 or a negative
        // unread count fails. An empty page, with start equal to end, is allowed.
        if (pageStartOrdinal != nextPageOrdinal || pageEndOrdinal < pageStartOrdinal || pageTotalItems < pageEndOrdinal || pageTotalItems > 100000 || pageUnreadChatCount < 0) {
            throw new IOException("Protocol 3 snapshot page is not contiguous or bounded");
        }
        // The first page freezes the header; every later page must repeat it unchanged.
        String commonOwnerId = this.ownerId;
        // No owner yet means no page has been accepted, so this page's header is stored, with the
        // device object copied by text.
        if (commonOwnerId == null) {
            this.ownerId = pageOwnerId;
            this.revision = pageRevision;
            this.totalItems = pageTotalItems;
            this.serverTime = pageServerTime;
            this.currentDevice = new JSONObject(pageCurrentDevice.toString());
            this.locationSharingEnabled = pageLocationSharingEnabled;
            this.unreadChatCount = pageUnreadChatCount;
        } else if (!commonOwnerId.equals(pageOwnerId)) {
            throw new IOException("Protocol 3 snapshot frozen header changed between pages");
        } else {
            Long l = this.revision;
            if (l != null && l.longValue() == pageRevision) {
                Integer num = this.totalItems;
                // The device object is compared as serialized text, so the same content in a
                // different key order counts as a change.
                if (num != null && num.intValue() == pageTotalItems && Intrinsics.areEqual(this.serverTime, pageServerTime) && String.valueOf(this.currentDevice).equals(pageCurrentDevice.toString()) && Intrinsics.areEqual(this.locationSharingEnabled, pageLocationSharingEnabled)) {
                    Integer num2 = this.unreadChatCount;
                    if (num2 == null || num2.intValue() != pageUnreadChatCount) {
                        throw new IOException("Protocol 3 snapshot frozen header changed between pages");
                    }
                } else {
                    throw new IOException("Protocol 3 snapshot frozen header changed between pages");
                }
            } else {
                throw new IOException("Protocol 3 snapshot frozen header changed between pages");
            }
        }
        // All six sections must be present as arrays, and a page from 40 to 65 must carry exactly
        // 25 items across them. Items are appended before the count check and the header is
        // already stored, so a page that fails the checks below leaves them in place.
        int itemCount = 0 + SyncJson.appendItems(page, "incoming_pending", incomingPending) + SyncJson.appendItems(page, "outgoing_recent", outgoingRecent) + SyncJson.appendItems(page, "signal_history", signalHistory) + SyncJson.appendItems(page, "locations", locations) + SyncJson.appendItems(page, "chat_messages", chatMessages) + SyncJson.appendItems(page, "contacts", contacts);
        if (itemCount != pageEndOrdinal - pageStartOrdinal) {
            throw new IOException("Protocol 3 snapshot page item count does not match its ordinals");
        }
        this.nextPageOrdinal = pageEndOrdinal;
        // The token is null when it is absent, JSON null, or rejected by h_2.k0.
        String continuation = (!page.has("continuation") || page.isNull("continuation") || h_2.k0(page.optString("continuation"))) ? null : page.optString("continuation");
        boolean pageComplete = page.getBoolean("complete");
        this.complete = pageComplete;
        // Being complete, having reached total_items and having no continuation must all agree.
        // With 100 items, ending at 100 with complete true and no token passes, while ending at
        // 100 with a token throws. complete and nextPageOrdinal are already set when this check
        // runs.
        if (pageComplete != (this.nextPageOrdinal == pageTotalItems) || pageComplete != (continuation == null)) {
            throw new IOException("Protocol 3 snapshot completion marker is inconsistent");
        }
        return continuation;
    }

    public final JSONObject toJson() throws JSONException {
        if (!complete) {
            throw new IllegalStateException("Protocol 3 snapshot is incomplete");
        }
        // Owner id, total item count and page ordinal are not part of the output; a null location
        // flag is written as false.
        JSONObject put = new JSONObject().put("revision", revision).put("server_time", serverTime).put("current_device", currentDevice);
        Boolean bool = locationSharingEnabled;
        JSONObject put2 = put.put("location_sharing_enabled", bool != null ? bool.booleanValue() : false).put("incoming_pending", new JSONArray(incomingPending)).put("outgoing_recent", new JSONArray(outgoingRecent)).put("signal_history", new JSONArray(signalHistory)).put("locations", new JSONArray(locations)).put("chat_messages", new JSONArray(chatMessages)).put("contacts", new JSONArray(contacts)).put("unread_chat_count", unreadChatCount);
        Intrinsics.checkNotNullExpressionValue(put2, "put(...)");
        return put2;
    }
}
