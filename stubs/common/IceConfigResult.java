// Stand-in for kotlin.collections.CollectionsKt (listOf), under the name common.IceConfigResult.
package common;

public final class IceConfigResult {
    private IceConfigResult() {}

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
