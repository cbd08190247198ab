// Stand-in for kotlin.collections.CollectionsKt.zip (under the name collections.ListOps).
package collections;

public final class ListOps {
    private ListOps() {}

    /** zip(other): pairs (core.Tuple, the code's name for kotlin.Pair) of the elements at the same index */
    public static java.util.ArrayList zip(Iterable items, Iterable other) {
        java.util.ArrayList pairs = new java.util.ArrayList();
        java.util.Iterator a = items.iterator(), b = other.iterator();
        while (a.hasNext() && b.hasNext()) pairs.add(new core.Tuple(a.next(), b.next()));
        return pairs;
    }
}
