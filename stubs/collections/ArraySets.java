// Stand-in for kotlin.collections.SetsKt.setOf(elements) (under the name collections.ArraySets).
package collections;

public final class ArraySets {
    private ArraySets() {}

    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
