/*
 * Holds one message's sender, participant ids and JSON payload and metadata, and checks a reaction
 * list against those participants. parseReactions reads a "reactions" array and returns a map from
 * owner id to ciphertext. It throws IllegalArgumentException for an oversize list, an owner
 * outside the participant-derived list, or a repeated owner. Two static lists of key names are
 * kept alongside as fixed constants.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import q5.IceConfigResult;
import n9.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageReactions {
    public static final List requiredOwnerKeys;
    public static final List mediaKeys;
    public final String senderId;
    public final ArrayList participantIds;
    public final JSONObject payload;
    public final JSONObject metadata;

    public MessageReactions(String senderId, ArrayList participantIds, JSONObject payload, JSONObject metadata) {
        this.senderId = senderId;
        this.participantIds = participantIds;
        this.payload = payload;
        this.metadata = metadata;
    }

    /**
     * The returned map keeps the array's order. A missing "reactions", "owner_id" or "ciphertext"
     * key throws JSONException from the org.json getters.
     */
    public final LinkedHashMap parseReactions(JSONObject json) throws JSONException {
        JSONArray reactions = json.getJSONArray("reactions");
        // At most two reactions are accepted, so a three-element array fails before any entry is
        // read. An empty array yields an empty map.
        if (reactions.length() > 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LinkedHashMap reactionMap = new LinkedHashMap();
        int i = 0, length = reactions.length();
        while (i < length) {
            JSONObject reactionObj = reactions.getJSONObject(i);

            String ownerId = reactionObj.getString("owner_id");
            ArrayList participantIds = this.participantIds;

            // The list of allowed owners is rebuilt from participantIds on every pass of the loop.
            List allParticipants = CollectionsKt.O0(CollectionsKt.U0(1, participantIds), CollectionsKt.x0(participantIds, 2));
            if (!allParticipants.contains(ownerId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String ciphertext = reactionObj.getString("ciphertext");
            // put returns the previous value, so a second reaction from the same owner fails:
            // owners [a, a] throw on the second entry.
            if (reactionMap.put(ownerId, ciphertext) != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            i++;
        }
        return reactionMap;
    }
    static {
        requiredOwnerKeys = IceConfigResult.listOf(new String[]{"sender_owner_id", "sender_device_id", "recipient_owner_id"});
        mediaKeys = IceConfigResult.listOf(new String[]{"media_id", "media_mime_type", "media_duration_seconds", "media_size_bytes"});
    }

}
