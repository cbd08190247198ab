// Stand-in for AndroidX Room's DatabaseConfiguration (its context and journal mode), named config.DatabaseSettings by the code.
package config;

public class DatabaseSettings {
    public final android.content.Context context;
    public final JournalMode journalMode;

    public DatabaseSettings(android.content.Context context, JournalMode journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}
