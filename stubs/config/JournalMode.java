// Stand-in for AndroidX Room's RoomDatabase.JournalMode, named config.JournalMode by the code.
package config;

public enum JournalMode {
    AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING
}
