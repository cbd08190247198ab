// Stand-in for Room's DBUtil.performBlocking (named support.ExpiryCalculator by the code, called transact): runs the
// block on the database's connection, inside one transaction when asked, and returns what it gives.
package support;

public final class ExpiryCalculator {
    private ExpiryCalculator() {
    }

    public static Object transact(persistence.DataStore store, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        android.database.sqlite.SQLiteDatabase database = store.connection.database;
        if (!inTransaction) {
            return block.invoke(store.connection);
        }
        database.beginTransaction();
        try {
            Object result = block.invoke(store.connection);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
