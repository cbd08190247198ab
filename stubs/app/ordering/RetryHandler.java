// Stand-in for kotlin.comparisons.ComparisonsKt.compareBy (under the name app.ordering.RetryHandler); hands on to the real one.
package app.ordering;

public final class RetryHandler {
    private RetryHandler() {}

    @SafeVarargs
    public static java.util.Comparator of(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }
}
