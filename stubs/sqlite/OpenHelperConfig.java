// Stand-in for AndroidX sqlite's SupportSQLiteOpenHelper.Configuration as read by the framework factory (named
// sqlite.OpenHelperConfig by the code).
package sqlite;

public class OpenHelperConfig {
    public final android.content.Context context;
    public final String name;
    public final Object callback;
    public final boolean useTempDirectory;
    public final boolean noBackUpFiles;
    public boolean writeAheadLoggingEnabled;

    public OpenHelperConfig(android.content.Context context, String name, Object callback, boolean useTempDirectory, boolean noBackUpFiles) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useTempDirectory = useTempDirectory;
        this.noBackUpFiles = noBackUpFiles;
    }
}
