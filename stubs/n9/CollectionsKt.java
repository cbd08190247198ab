// Stand-in for kotlin.collections.CollectionsKt (under the name n9.CollectionsKt).
package n9;

import java.util.List;
import java.util.Set;

public final class CollectionsKt {
    private CollectionsKt() {}

    public static int collectionSizeOrDefault(Iterable items) {
        return n_2.l0(items);
    }

    /** toSet() */
    public static Set c1(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** take(n) */
    public static List U0(int n, Iterable items) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** drop(n) */
    public static List x0(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    /** plus(elements) */
    public static List O0(java.util.Collection items, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(items, elements);
    }
}
