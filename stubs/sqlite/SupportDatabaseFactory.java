// Stand-in for AndroidX sqlite's FrameworkSQLiteOpenHelper (named sqlite.SupportDatabaseFactory by the code): a
// platform SQLiteOpenHelper over the named file; the callback's onCreate and onUpgrade get the database.
package sqlite;

public class SupportDatabaseFactory extends android.database.sqlite.SQLiteOpenHelper {
    public final Object callback;
    public final boolean useTempDirectory;

    public SupportDatabaseFactory(android.content.Context context, String name, Object errorHandler, Object callback, boolean useTempDirectory) {
        super(context, name, null, 1);
        this.callback = callback;
        this.useTempDirectory = useTempDirectory;
    }

    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase db) {
        if (callback instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(db);
    }

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
