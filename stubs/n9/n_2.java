// Stand-in for kotlin.collections.CollectionsKt__IterablesKt (under the name n9.n_2).
package n9;

public final class n_2 {
    private n_2() {}

    /** collectionSizeOrDefault(10) */
    public static int l0(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }
}
