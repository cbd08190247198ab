// Stand-in for kotlin.collections.ArraysKt (under the name collections.Arrays2).
package collections;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class Arrays2 {
    private Arrays2() {}

    /** copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static void copyRange(int destinationOffset, int startIndex, int endIndex, short[] source, short[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static List take(int n, byte[] bytes) {
        return ArraysKt.take(bytes, n);
    }

    public static List filterNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** joinToString() with the defaults that mask marks */
    public static String joinToString(int mask, Object[] elements) {
        return ArraysKt.joinToString(elements, ", ", "", "", -1, "...", null);
    }

    public static Iterable asIterable(Object[] elements) {
        return ArraysKt.asIterable(elements);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** setOf(vararg elements) */
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto$default with startIndex left at 0: copies source[0, endIndex) to destinationOffset. */
    public static Object[] copyIntoWithDefaults(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, endIndex);
    }

    /** joinToString(separator = separator, transform = transform) with the other defaults */
    public static String joinToString(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** fill(0): overwrites every byte with zero */
    public static void wipe(byte[] bytes) {
        ArraysKt.fill(bytes, (byte) 0, 0, bytes.length);
    }
}
