// Stand-in for kotlin.collections.CollectionsKt.zip (under the name collections.ListOps).
package collections;

public final class ListOps {
    private ListOps() {}

    /** zip(other): pairs of the elements at the same index */
    public static java.util.List zip(Iterable items, Iterable other) {
        return kotlin.collections.CollectionsKt.zip(items, other);
    }
}
