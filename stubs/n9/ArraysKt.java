// Stand-in for kotlin.collections.ArraysKt (under the name n9.ArraysKt).
package n9;

public final class ArraysKt {
    private ArraysKt() {}

    /** joinToString(separator, transform) with the other arguments at their defaults (as mask marks) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String k0(byte[] array, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) with the defaults that mask marks */
    public static byte[] W(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) destinationOffset = 0;
        if ((mask & 4) != 0) startIndex = 0;
        if ((mask & 8) != 0) endIndex = source.length;
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
