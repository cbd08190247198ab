// Stand-in for androidx.collection's IntSet, named k.k_2 by the code: a is contains.
package k;

public class k_2 {
    private final java.util.Set<Integer> elements = new java.util.HashSet<>();

    public boolean a(int element) {
        return elements.contains(element);
    }
}
