// Stand-in for AndroidX Room's RoomConnectionManager (configuration, open delegate, whether the database is
// configured or being configured), named roomsetup.ConnectionManager by the code.
package roomsetup;

public class ConnectionManager {
    public final Object configuration;
    public final Object openHandler;
    public boolean isConfigured;
    public boolean isInitializing;

    public ConnectionManager(Object configuration, Object openHandler) {
        this.configuration = configuration;
        this.openHandler = openHandler;
    }

    /** configureDatabase: sets the journal mode and marks the database configured. */
    public static void configureDatabase(ConnectionManager manager, Object connection) {
        config.DatabaseSettings settings = (config.DatabaseSettings) manager.configuration;
        if (settings.journalMode == config.JournalMode.WRITE_AHEAD_LOGGING) {
            work.SqlExec.execute(connection, "PRAGMA journal_mode = WAL");
        } else {
            work.SqlExec.execute(connection, "PRAGMA journal_mode = TRUNCATE");
        }
        configureConnection(connection);
        manager.isConfigured = true;
        if (manager.openHandler instanceof hooks.OpenCallback) ((hooks.OpenCallback) manager.openHandler).onOpen(connection);
    }

    /** configureConnection: a busy timeout and foreign keys on. */
    public static void configureConnection(Object connection) {
        work.SqlExec.execute(connection, "PRAGMA busy_timeout = 3000");
        work.SqlExec.execute(connection, "PRAGMA foreign_keys = ON");
    }
}
