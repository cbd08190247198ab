// Stand-in for kotlin.collections.CollectionsKt (lastIndex; under the name q5.Lists).
package q5;

public final class Lists {
    private Lists() {}

    public static int lastIndex(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
