// Stand-in for kotlin.collections.CollectionsKt.sortedWith (under the name app.collections.CallMerger); hands on to the real one.
package app.collections;

public final class CallMerger {
    private CallMerger() {}

    public static java.util.List merge(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** drop(n): all elements but the first n. */
    public static java.util.List drop(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }
}
