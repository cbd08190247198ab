// Stand-in for Firebase messaging's SharedPreferencesQueue, named prefs.ChannelWriter by the code: the queued
// entries, the preferences and key they are stored under, and the separator written after each entry.
package prefs;

public class ChannelWriter {
    public final java.util.ArrayDeque<String> pending = new java.util.ArrayDeque<>();
    public final android.content.SharedPreferences prefs;
    public final String key;
    public final String separator;

    public ChannelWriter(android.content.SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
