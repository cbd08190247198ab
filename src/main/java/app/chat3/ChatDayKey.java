package app.chat3;

/** A day header of the message list: the day as yyyy-MM-dd (its key) and the label shown. */
public final class ChatDayKey {
    public final String key;
    public final String label;

    public ChatDayKey(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
