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

    /** flatten(): the elements of each inner iterable, in order */
    public static java.util.ArrayList m0(Iterable items) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object inner : items) {
            for (Object element : (Iterable<?>) inner) {
                result.add(element);
            }
        }
        return result;
    }
}
