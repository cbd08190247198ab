// Stand-in for kotlin.collections.CollectionsKt.zip (under the name collections.ListOps).
package collections;

public final class ListOps {
    private ListOps() {}

    /** zip(other): pairs of the elements at the same index */
    public static java.util.ArrayList zip(Iterable items, Iterable other) {
        return new java.util.ArrayList(kotlin.collections.CollectionsKt.zip(items, other));
    }
}
