/*
 * Lists the two call media types, each with a lowercase wire name; buildSignal maps them
 * separately to its own profile strings.
 */
package app.call;

public enum MediaKind {
    AUDIO("audio"),
    VIDEO("video");

    public static final DraftState Companion = new DraftState();
    private static final t9.a_2 ENTRIES = new t9.b_2(values());
    private final String wireName;

    MediaKind(String str) {
        this.wireName = str;
    }

    public static t9.a_2 getEntries() {
        return ENTRIES;
    }

    public final String getWireName() {
        return this.wireName;
    }
}
