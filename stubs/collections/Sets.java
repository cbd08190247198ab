// Stand-in for kotlin.collections.SetsKt.minus(element) (under the name collections.Sets).
package collections;

public final class Sets {
    private Sets() {}

    public static java.util.Set minus(java.util.Set set, Object element) {
        return n9.b0_2.Q(set, element);
    }
}
