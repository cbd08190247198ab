// Stand-in for kotlin.collections.CollectionsKt (createListBuilder as newList, listOf as asList, build as
// toUnmodifiable), under the name app.work.ChecksumInfo.
package app.work;

public final class ChecksumInfo {
    private ChecksumInfo() {}

    public static app.calls.CallList newList() {
        return new app.calls.CallList();
    }

    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static app.calls.CallList toUnmodifiable(app.calls.CallList builder) {
        return builder;
    }
}
