// Stand-in for kotlin.collections.CollectionsKt.listOf (under the name lists.ListUtil).
package lists;

public final class ListUtil {
    private ListUtil() {}

    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
