// Stand-in for kotlin.collections.ArraysKt (under the name n9.Arrays2).
package n9;

import java.util.List;
import java.util.Set;

public final class Arrays2 {
    private Arrays2() {}

    /** fill(0): wipes the bytes. */
    public static void b0(byte[] bytes) {
        java.util.Arrays.fill(bytes, (byte) 0);
    }

    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** setOf(elements) */
    public static Set p0(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** filterNotNull() */
    public static List e0(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
