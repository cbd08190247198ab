// Stand-in for kotlin.comparisons.ComparisonsKt (compareValues), under the name app.dispatch.RetryHandler.
package app.dispatch;

public final class RetryHandler {
    private RetryHandler() {}

    /** compareValues(a, b): nulls first, else a.compareTo(b). */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
