// Stand-in for kotlin.collections.EmptyList (under the name app.collections.EmptyList): the one empty list.
package app.collections;

public final class EmptyList {
    private EmptyList() {}

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
