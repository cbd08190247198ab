// Stand-in for kotlin.collections.EmptyList (under the name n9.t_2): the real empty collection.
package n9;

public final class t_2 {
    private t_2() {}

    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();
}
