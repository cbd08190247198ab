// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) (under the name n9.IterableSizes).
package n9;

public final class IterableSizes {
    private IterableSizes() {}

    public static int l0(Iterable items) {
        return n_2.l0(items);
    }

    public static int collectionSizeOrDefault(Iterable items) {
        return n_2.l0(items);
    }
}
