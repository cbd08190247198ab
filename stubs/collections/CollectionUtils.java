// Stand-in for kotlin.collections.CollectionsKt.joinToString (under the name collections.CollectionUtils).
package collections;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** joinToString(separator, prefix, postfix, transform) with the defaults that mask marks */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return n9.m_2.G0(items, separator, prefix, postfix, transform, mask);
    }
}
