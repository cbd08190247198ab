// Stand-in for kotlin.collections.CollectionsKt.listOf(element), named listutil.Lists by the code.
package listutil;

public final class Lists {
    private Lists() {
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
