// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) (under the name collections.IterableSizes).
package collections;

public final class IterableSizes {
    private IterableSizes() {}

    public static int collectionSizeOrDefault(Iterable items) {
        return n9.n_2.l0(items);
    }

    public static int sizeOrDefault(Iterable items) {
        return n9.n_2.l0(items);
    }

    public static int sizeOf(Iterable items) {
        return n9.n_2.l0(items);
    }

    public static int collectionSize(Iterable items) {
        return n9.n_2.l0(items);
    }
}
