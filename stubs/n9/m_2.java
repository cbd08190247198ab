// Stand-in for kotlin.collections.CollectionsKt (under the name n9.m_2; members under their short names).
package n9;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {}

    /** distinct() */
    public static List w0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** contains(element) */
    public static boolean v0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** plus(elements) */
    public static List O0(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    /** joinToString(separator, prefix, postfix, transform) with the defaults that mask marks. */
    public static String G0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // A null prefix or postfix becomes "" here even when its mask bit is clear; the library
        // does not turn a null it is handed into "".
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** toList() */
    public static List Y0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** take(n) */
    public static List V0(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }

    /** single() */
    public static Object Q0(List items) {
        return CollectionsKt.single(items);
    }

    /** firstOrNull() */
    public static Object R0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** first() */
    public static Object A0(List items) {
        return CollectionsKt.first(items);
    }

    /** first() */
    public static Object z0(Iterable items) {
        return CollectionsKt.first(items);
    }

    /** last() */
    public static Object H0(List items) {
        return CollectionsKt.last(items);
    }

    /** firstOrNull(): the timeline's pages come oldest first, and their callers page back from the oldest entry. */
    public static Object C0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** lastOrNull() */
    public static Object I0(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** maxOrNull() */
    public static Float L0(Iterable<Float> items) {
        return (Float) CollectionsKt.maxOrNull((Iterable<Comparable>) (Iterable) items);
    }

    /** asSequence() */
    public static kotlin.sequences.Sequence t0(Iterable items) {
        return CollectionsKt.asSequence(items);
    }

    /** asReversed() */
    public static List s0(List items) {
        return new ListWrapper(items);
    }

    /** chunked(size) */
    public static java.util.ArrayList u0(Iterable items, int size) {
        return new java.util.ArrayList(CollectionsKt.chunked(items, size));
    }

    /** toSet() */
    public static Set c1(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** sorted() */
    public static List S0(Iterable items) {
        return CollectionsKt.sorted(items);
    }
}
