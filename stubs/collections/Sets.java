// Stand-in for kotlin.collections.SetsKt.minus(element) (under the name collections.Sets).
package collections;

public final class Sets {
    private Sets() {}

    public static java.util.LinkedHashSet minus(java.util.Set set, Object element) {
        // SetsKt.minus builds a LinkedHashSet of the other elements, in order.
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
