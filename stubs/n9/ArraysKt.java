// Stand-in for kotlin.collections.ArraysKt (under the name n9.ArraysKt).
package n9;

public final class ArraysKt {
    private ArraysKt() {}

    /** copyInto(destination, destinationOffset, startIndex, endIndex) with the defaults that mask marks */
    public static byte[] W(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) destinationOffset = 0;
        if ((mask & 4) != 0) startIndex = 0;
        if ((mask & 8) != 0) endIndex = source.length;
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
