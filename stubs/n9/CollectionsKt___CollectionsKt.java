// Stand-in for kotlin.collections.CollectionsKt___CollectionsKt (under the name n9.CollectionsKt___CollectionsKt).
package n9;

import java.util.ArrayList;
import java.util.List;

public final class CollectionsKt___CollectionsKt {
    private CollectionsKt___CollectionsKt() {}

    public static ArrayList plus(java.util.Collection items, Iterable elements) {
        ArrayList result = new ArrayList(items);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static List distinct(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    /** joinToString(separator, prefix, postfix, transform) with the defaults that mask marks */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return n9.m_2.G0(items, separator, prefix, postfix, transform, mask);
    }

    public static ArrayList chunked(Iterable items, int size) {
        return new ArrayList(kotlin.collections.CollectionsKt.chunked(items, size));
    }
}
