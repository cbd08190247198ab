/*
 * Every page is checked against the running revision cursor and against the owner, horizon and
 * location-sharing flag frozen by the first page, then its events, keyed items and deleted ids are
 * merged into the accumulators. A caller must feed applyPage each returned continuation until it
 * returns null; buildJson refuses to run before then. A reset page ends the sequence at once and
 * is accepted only while nothing has been accumulated and the cursor is still at initialRevision.
 * The ids method turns accumulated events of one section into entity ids, which buildJson combines
 * with the current keys to report removals.
 */
package app.chat2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Accumulates continued delta pages within a single frozen revision horizon and materializes the
 * grouped JSON only after continuation has ended at that horizon.
 */
public final class SyncDelta {
    public final long initialRevision;
    /**
     * The next page's base_revision must equal this value; it advances to each accepted page's end
     * revision.
     */
    public long currentRevision;
    public String ownerId;
    /**
     * Set to the first page's target_revision; every later page must name the same target.
     */
    public Long horizonRevision;
    public Boolean locationSharingEnabled;
    public int unreadChatCount;
    public boolean complete;
    public final ArrayList<JSONObject> events = new ArrayList<>();
    public final LinkedHashMap<String, JSONObject> signals = new LinkedHashMap<>();
    public final LinkedHashMap<String, JSONObject> locations = new LinkedHashMap<>();
    public final LinkedHashMap<String, JSONObject> chatMessages = new LinkedHashMap<>();
    public final LinkedHashMap<String, JSONObject> contacts = new LinkedHashMap<>();
    public final LinkedHashSet<String> deletedChatMessageIds = new LinkedHashSet<>();
    public String resetReason;
    /**
     * Running total of items across all pages, capped at 100000.
     */
    public int itemCount;

    public SyncDelta(long initialRevision) {
        this.initialRevision = initialRevision;
        currentRevision = initialRevision;
    }

    /** Applies one page and returns its continuation; null means the delta is complete. */
    public String applyPage(JSONObject page) throws IOException, JSONException {
        // Once complete, including after a reset, no further page is accepted.
        if (complete) throw new IllegalStateException("Protocol 3 delta is already complete");
        SyncJson.checkSchemaVersion(page);
        String pageOwner = page.getString("owner_id");
        long base = page.getLong("base_revision"); long end = page.getLong("page_end_revision");
        long target = page.getLong("target_revision"); boolean locationSharing = page.optBoolean("location_sharing_enabled", false);
        // For example, with currentRevision 10, a page with base 10, end 15 and target 20 passes,
        // while base 11 (a gap) or end 9 (going backwards) is rejected.
        if (base != currentRevision || end < base || target < end)
            throw new IOException("Protocol 3 delta cursor is not contiguous");
        // The first page freezes owner, horizon and location flag, a missing flag counting as
        // false; a later page that differs in any of the three aborts the delta.
        if (ownerId == null) { ownerId = pageOwner; horizonRevision = target; locationSharingEnabled = locationSharing; }
        else if (!ownerId.equals(pageOwner) || horizonRevision == null || horizonRevision.longValue() != target ||
                !Boolean.valueOf(locationSharing).equals(locationSharingEnabled))
            throw new IOException("Protocol 3 delta frozen horizon changed between pages");
        // Overwritten by each page, so the last page's unread count is the one reported.
        unreadChatCount = page.getInt("unread_chat_count");
        if (unreadChatCount < 0) throw new IOException("Protocol 3 unread count is invalid");
        if (page.optBoolean("reset_required", false)) {
            // A reset must be the whole answer: no earlier events or items, an empty revision
            // range at initialRevision, and empty item and deletion arrays.
            if (!events.isEmpty() || itemCount != 0 || base != initialRevision || end != initialRevision)
                throw new IOException("Protocol 3 reset page contains partial state");
            for (String key : SyncJson.SYNC_ITEM_KEYS)
                if (page.getJSONArray(key).length() != 0) throw new IOException("Protocol 3 reset page contains partial state");
            JSONArray deletedReset = page.optJSONArray("deleted_chat_message_ids");
            if (deletedReset != null && deletedReset.length() != 0)
                throw new IOException("Protocol 3 reset page contains partial state");
            String reset = page.optString("reset_reason");
            // An absent reason, or one that ja.h_2.k0 accepts, counts as missing and rejects the
            // page.
            resetReason = reset == null || ja.h_2.k0(reset) ? null : reset;
            if (resetReason == null) throw new IOException("Protocol 3 reset reason is missing");
            complete = true;
            return null;
        }
        JSONArray pageEvents = page.getJSONArray("events");
        int pageItems = 0;
        for (String key : SyncJson.SYNC_ITEM_KEYS) pageItems += page.getJSONArray(key).length();
        JSONArray pageDeletedMessages = page.optJSONArray("deleted_chat_message_ids");
        if (pageDeletedMessages != null) pageItems += pageDeletedMessages.length();
        // Written as a subtraction so the check cannot overflow: with 99990 items already held, a
        // page of 20 fails because 20 > 10.
        if (pageItems > 100000 - itemCount)
            throw new IOException("Protocol 3 delta exceeds the bounded item count");
        itemCount += pageItems;
        long previous = base;
        for (int i = 0; i < pageEvents.length(); i++) {
            JSONObject event = pageEvents.getJSONObject(i); SyncJson.checkSchemaVersion(event);
            long revision = event.getLong("revision");
            // Revisions must rise strictly above base and stay within end; with base 10 and end
            // 13, events 11 and 13 pass, while 11 and 11 fail.
            if (revision <= previous || revision > end)
                throw new IOException("Protocol 3 delta events are not strictly ordered");
            // Each event is stored as a fresh copy parsed from its text, so later changes to the
            // page object do not affect it.
            events.add(new JSONObject(event.toString())); previous = revision;
        }
        // The last event must land exactly on end; a page with no events passes only when end
        // equals base.
        if (previous != end) throw new IOException("Protocol 3 delta page end does not match its last event");
        SyncJson.putAllById(page.getJSONArray("signals"), signals);
        SyncJson.putAllByOwner(page.getJSONArray("locations"), locations);
        SyncJson.putAllById(page.getJSONArray("chat_messages"), chatMessages);
        SyncJson.putAllByOwner(page.getJSONArray("contacts"), contacts);
        JSONArray deleted = page.optJSONArray("deleted_chat_message_ids");
        if (deleted != null) for (int i = 0; i < deleted.length(); i++)
            deletedChatMessageIds.add(deleted.getString(i));
        currentRevision = end; String continuation = page.has("continuation") && !page.isNull("continuation") ?
                page.optString("continuation") : null;
        // A continuation that ja.h_2.k0 accepts is treated the same as none, which makes this page
        // the last one.
        if (continuation != null && (ja.h_2.k0(continuation))) continuation = null;
        complete = continuation == null;
        // The last page must reach the frozen horizon; for example, target 20 with end 18 and no
        // continuation is rejected.
        if (complete && currentRevision != target)
            throw new IOException("Protocol 3 final delta page did not reach its frozen horizon");
        return continuation;
    }

    /** Entity ids of the accumulated events selected by the section filter. */
    public Set<String> ids(String section) throws JSONException {
        // Events are passed through an EntryFilter built for the section, and the entity_id of
        // each remaining event is collected; with no match the result is n9.v_2.d, with one it
        // comes from c8.b_2.H, otherwise it is a LinkedHashSet in event order.
        Iterator iterator = new ia.i_2(n9.m_2.t0(events), true, new EntryFilter(section, 0)).iterator();
        Set result;
        if (!iterator.hasNext()) {
            result = n9.v_2.d;
        } else {
            String first = ((JSONObject) iterator.next()).getString("entity_id");
            if (!iterator.hasNext()) {
                result = c8.b_2.H(first);
            } else {
                LinkedHashSet<String> set = new LinkedHashSet<>();
                set.add(first);
                while (iterator.hasNext()) set.add(((JSONObject) iterator.next()).getString("entity_id"));
                result = set;
            }
        }
        return result;
    }

    /** Materializes only a page sequence that ended at the accepted immutable horizon. */
    public JSONObject buildJson(String serverTime) throws JSONException {
        if (!complete) throw new IllegalStateException("Protocol 3 delta is incomplete");
        List<String> changed = new ArrayList<>(n9.n_2.l0(events));
        // Collects the section of every accumulated event, with repeats, before n9.m_2.w0 is
        // applied to the list.
        for (JSONObject event : events) {
            String section = event.getString("section");
            changed.add(section);
        }
        List<String> changedSections = n9.m_2.w0(changed);
        // Ids from earlier events in each section are combined by n9.b0_2.R with the keys held now
        // to fill the three removal lists below.
        Set<String> prior = ids("contacts"), priorLocations = ids("locations");
        Set<String> priorSignals = ids("signals");
        // After a reset all accumulators are empty, so the result carries only the reason, the
        // revision, the flag and the unread count, with empty arrays.
        return new JSONObject()
                .put("server_time", serverTime)
                .put("revision", horizonRevision != null ? horizonRevision.longValue() : initialRevision)
                .put("reset_required", resetReason != null)
                .put("reset_reason", resetReason)
                .put("location_sharing_enabled", locationSharingEnabled != null &&
                        locationSharingEnabled.booleanValue())
                .put("changed_sections", new JSONArray(changedSections))
                .put("signals", new JSONArray(signals.values()))
                .put("locations", new JSONArray(locations.values()))
                .put("location_unavailable_owner_ids", new JSONArray((Collection<?>) n9.b0_2.R(priorLocations, locations.keySet())))
                .put("deleted_signal_ids", new JSONArray((Collection<?>) n9.b0_2.R(priorSignals, signals.keySet())))
                .put("chat_messages", new JSONArray(chatMessages.values()))
                .put("deleted_chat_message_ids", new JSONArray(deletedChatMessageIds))
                .put("contacts", new JSONArray(contacts.values()))
                .put("deleted_contact_owner_ids", new JSONArray((Collection<?>) n9.b0_2.R(prior, contacts.keySet())))
                .put("unread_chat_count", unreadChatCount);
    }
}
