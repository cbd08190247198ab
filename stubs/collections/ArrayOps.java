// Stand-in for kotlin.collections.ArraysKt.fill(0) (under the name collections.ArrayOps): wipes the bytes.
package collections;

public final class ArrayOps {
    private ArrayOps() {}

    public static void clear(byte[] bytes) {
        java.util.Arrays.fill(bytes, (byte) 0);
    }
}
