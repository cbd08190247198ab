// Stand-in for Room's DBUtil.performBlocking (named dbutil.ExpiryCalculator by the code): runs the block on the
// database and returns what it gives.
package dbutil;

public final class ExpiryCalculator {
    private ExpiryCalculator() {
    }

    public static Object query(Object database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1<Object, Object> block) {
        return block.invoke(database);
    }
}
