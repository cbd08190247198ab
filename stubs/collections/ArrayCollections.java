// Stand-in for kotlin.collections.SetsKt.setOf(elements) (under the name collections.ArrayCollections).
package collections;

public final class ArrayCollections {
    private ArrayCollections() {}

    public static java.util.Set elementsOf(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
