// Stand-in for kotlin.collections.ArraysKt (under the name n9.l_2; members under their short names).
package n9;

import java.util.List;
import java.util.Set;

public final class l_2 {
    private l_2() {}

    /** setOf(elements) */
    public static Set p0(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** fill(0): wipes the bytes. */
    public static void b0(byte[] bytes) {
        java.util.Arrays.fill(bytes, (byte) 0);
    }

    /** copyOfRange(from, to) */
    public static byte[] Y(byte[] bytes, int from, int to) {
        return java.util.Arrays.copyOfRange(bytes, from, to);
    }

    /** plus(other): the two arrays one after the other. */
    public static byte[] m0(byte[] first, byte[] second) {
        return kotlin.collections.ArraysKt.plus(first, second);
    }

    /** take(n) */
    public static List n0(int n, byte[] bytes) {
        return kotlin.collections.ArraysKt.take(bytes, n);
    }

    /** joinToString(separator, transform) with the defaults that mask marks. */
    public static String k0(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(bytes, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static void R(int destinationOffset, int startIndex, int endIndex, Object source, Object destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
