package app.chat2;

import org.json.JSONObject;

/** Result of applying a confirmed chat edit: the message as stored, or null when none was kept. */
public final class ApplyRunner {
    public final JSONObject messageJson;

    public ApplyRunner(JSONObject messageJson) {
        this.messageJson = messageJson;
    }
}
