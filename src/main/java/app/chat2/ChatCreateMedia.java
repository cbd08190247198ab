/*
 * Immutable description of one media item (id, MIME type, optional duration in seconds and size in
 * bytes), with value equality over all four fields and a writer that adds them to a JSON object
 * supplied by the caller.
 */
package app.chat2;

import ba.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatCreateMedia {
    public final String id;
    public final String mime;
    public final Integer durationSeconds;
    public final long sizeBytes;

    public ChatCreateMedia(
            String id,
            String mime,
            Integer durationSeconds,
            long sizeBytes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mime, "mime");
        this.id = id;
        this.mime = mime;
        this.durationSeconds = durationSeconds;
        this.sizeBytes = sizeBytes;
    }

    /**
     * Adds the four media_ keys to the caller's object and chains on it; with a null duration,
     * org.json's put removes media_duration_seconds instead of writing null, so readers must treat
     * that key as optional.
     */
    public final void writeToJson(JSONObject object) throws JSONException {
        object
                .put("media_id", this.id)
                .put("media_mime_type", this.mime)
                .put("media_duration_seconds", this.durationSeconds)
                .put("media_size_bytes", this.sizeBytes);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatCreateMedia)) {
            return false;
        }
        final ChatCreateMedia media = (ChatCreateMedia) other;
        return Intrinsics.areEqual(this.id, media.id)
                && Intrinsics.areEqual(this.mime, media.mime)
                && Intrinsics.areEqual(this.durationSeconds, media.durationSeconds)
                && this.sizeBytes == media.sizeBytes;
    }

    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.mime.hashCode();
        // A null duration hashes as 0, which agrees with equals treating two null durations as
        // equal.
        result = result * 31 + (this.durationSeconds == null ? 0 : this.durationSeconds.hashCode());
        return result * 31 + Long.hashCode(this.sizeBytes);
    }

    public String toString() {
        return "ChatCreateMedia(id=" + this.id
                + ", mime=" + this.mime
                + ", duration=" + this.durationSeconds
                + ", size=" + this.sizeBytes + ")";
    }
}
