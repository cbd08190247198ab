// Stand-in for kotlin.collections.CollectionsKt.addAll (under the name collections.MutableCollections).
package collections;

public final class MutableCollections {
    private MutableCollections() {}

    public static boolean addAll(java.util.Collection items, Object[] elements) {
        return java.util.Collections.addAll(items, elements);
    }

    public static boolean addAll(java.util.Collection items, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }
}
