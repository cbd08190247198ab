// Stand-in for kotlin.collections.CollectionsKt (listOf, arrayListOf; under the name collections.Lists).
package collections;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    private Lists() {}

    public static ArrayList arrayListOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
