package app.chat2;

import org.json.JSONObject;

/** Result of storing a confirmed chat create or reaction: the message as stored, or null. */
public final class CreateResult {
    public final JSONObject messageJson;

    public CreateResult(JSONObject messageJson) {
        this.messageJson = messageJson;
    }
}
