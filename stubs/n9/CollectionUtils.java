// Stand-in for kotlin.collections.CollectionsKt.addAll (under the name n9.CollectionUtils).
package n9;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** items.toCollection(destination): adds the items to the second argument */
    public static boolean o0(java.util.Collection items, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll((java.util.Collection) elements, items);
    }
}
