// Stand-in for kotlin.collections.EmptyList (under the name app.collections.Lists, as EMPTY).
package app.collections;

public final class Lists {
    private Lists() {}

    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();
}
