// Stand-in for kotlin.collections.CollectionsKt's collectionSizeOrDefault(10), named app.collections.IterableSizes by the code.
package app.collections;

public final class IterableSizes {
    private IterableSizes() {}

    public static int sizeOf(Iterable items) {
        return collections.IterableSizes.sizeOf(items);
    }
}
