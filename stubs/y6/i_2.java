// Stand-in for datatransport's SQLiteEventStore (the name y6.i_2): a() is its database.
package y6;

public class i_2 implements d_2 {
    private final android.database.sqlite.SQLiteOpenHelper helper;

    public i_2(android.database.sqlite.SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public android.database.sqlite.SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }
}
