// Stand-in for kotlin.collections.CollectionsKt (listOf; app/map/OfflinePackPresets calls it as registerAll and
// register), under the name config.IceConfigResult.
package config;

public final class IceConfigResult {
    private IceConfigResult() {}

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List registerAll(Object[] elements) {
        return listOf(elements);
    }

    public static java.util.List register(Object element) {
        return listOf(element);
    }
}
