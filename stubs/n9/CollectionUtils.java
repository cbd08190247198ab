// Stand-in for kotlin.collections.CollectionsKt.addAll (under the name n9.CollectionUtils).
package n9;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** addAll(elements) */
    public static boolean o0(java.util.Collection items, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }
}
