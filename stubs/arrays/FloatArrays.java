// Stand-in for kotlin.collections.ArraysKt (firstOrNull), under the name arrays.FloatArrays.
package arrays;

public final class FloatArrays {
    private FloatArrays() {}

    public static Float firstOrNull(float[] values) {
        return kotlin.collections.ArraysKt.firstOrNull(values);
    }
}
