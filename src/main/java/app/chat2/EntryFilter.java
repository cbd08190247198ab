package app.chat2;

import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * Selects the accumulated delta events of one section (SyncDelta.ids): kind 0 keeps an event
 * whose "section" is the given one.
 */
public final class EntryFilter implements Function1<Object, Boolean> {
    public final String section;
    public final int kind;

    public EntryFilter(String section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object event) {
        return section.equals(((JSONObject) event).optString("section"));
    }
}
