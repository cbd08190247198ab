package app.chat2;

import org.json.JSONObject;

/** A stored chat message on the local timeline: its key and the stored payload. */
public final class JsonMessage implements TimelineEntry {
    public final LocalTimelineKey key;
    public final JSONObject json;

    public JsonMessage(LocalTimelineKey key, JSONObject json) {
        this.key = key;
        this.json = json;
    }

    @Override
    public LocalTimelineKey getKey() {
        return key;
    }
}
