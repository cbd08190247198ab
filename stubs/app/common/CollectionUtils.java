// Stand-in for kotlin.collections.CollectionsKt.listOf(element), under the name app.common.CollectionUtils.
package app.common;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** listOf(element): an immutable list of the one element. */
    public static <T> List<T> listOfSingle(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
