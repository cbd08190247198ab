// Stand-in for kotlin.collections.CollectionsKt (under the name n9.CallMerger); hands on to the real one.
package n9;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class CallMerger {
    protected CallMerger() {}

    public static java.util.ArrayList plus(Collection items, Iterable elements) {
        return new java.util.ArrayList(CollectionsKt.plus(items, elements));
    }

    public static java.util.ArrayList plus(Collection items, Object element) {
        return new java.util.ArrayList(CollectionsKt.plus(items, element));
    }

    /** plus(elements) */
    public static java.util.ArrayList merge(Collection items, Iterable elements) {
        return new java.util.ArrayList(CollectionsKt.plus(items, elements));
    }

    /** plus(elements) */
    public static java.util.ArrayList concat(Collection items, Iterable elements) {
        return new java.util.ArrayList(CollectionsKt.plus(items, elements));
    }

    /** average() of numbers; NaN when empty */
    public static double average(Iterable<? extends Number> items) {
        double sum = 0.0;
        int count = 0;
        for (Number item : items) {
            sum += item.doubleValue();
            count++;
        }
        return count == 0 ? Double.NaN : sum / count;
    }

    /** filterNotNull().maxOrNull(): the latest of the values that are known */
    public static Comparable pickLatest(Iterable items) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) CollectionsKt.filterNotNull(items));
    }

    /** maxOrNull() */
    public static Comparable J0(Iterable items) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) items);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    /** firstOrNull(): the timeline's pages come oldest first, and their callers page back from the oldest entry. */
    public static Object C0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** getOrNull(index) */
    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static List drop(Iterable items, int n) {
        return CollectionsKt.drop(items, n);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static java.util.ArrayList chunked(Iterable items, int size) {
        return new java.util.ArrayList(CollectionsKt.chunked(items, size));
    }

    /** chunked(size) (an ArrayList, as kotlin's chunked makes) */
    public static java.util.ArrayList u0(Iterable items, int size) {
        return new java.util.ArrayList(CollectionsKt.chunked(items, size));
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** joinToString(separator, prefix, postfix, transform) with the defaults that mask marks */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return n9.m_2.G0(items, separator, prefix, postfix, transform, mask);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List asReversed(List items) {
        return CollectionsKt.asReversed(items);
    }

    /** toList() */
    public static List Y0(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
