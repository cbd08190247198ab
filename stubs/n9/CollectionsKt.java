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

    /** sorted() */
    public static java.util.List S0(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    /** joinToString(separator, prefix, postfix, transform) with the defaults that mask marks (bit 0 separator, 1 prefix,
     * 2 postfix, 5 transform) */
    public static String G0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        // Takes no limit or truncated arguments: every element is joined with the library defaults
        // -1 and "...", and bits 3 and 4 of mask are never read.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
