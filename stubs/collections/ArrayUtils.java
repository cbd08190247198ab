// Stand-in for kotlin.collections.ArraysKt.getLastIndex (under the name collections.ArrayUtils).
package collections;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static int lastIndex(Object[] elements) {
        return elements.length - 1;
    }

    public static int lastIndex(float[] elements) {
        return elements.length - 1;
    }

    public static int lastIndex(int[] elements) {
        return elements.length - 1;
    }
}
