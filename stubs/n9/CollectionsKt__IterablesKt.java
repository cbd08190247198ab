// Stand-in for kotlin.collections.CollectionsKt__IterablesKt (under the name n9.CollectionsKt__IterablesKt).
package n9;

public final class CollectionsKt__IterablesKt {
    private CollectionsKt__IterablesKt() {}

    public static int collectionSizeOrDefault(Iterable items) {
        return n_2.l0(items);
    }
}
