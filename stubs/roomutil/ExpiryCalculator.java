// Stand-in for Room's DBUtil.performBlocking (named roomutil.ExpiryCalculator by the code, called runQuery): runs the
// block on the database and returns what it gives.
package roomutil;

public final class ExpiryCalculator {
    private ExpiryCalculator() {
    }

    public static Object runQuery(Object database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return block.invoke(database);
    }
}
