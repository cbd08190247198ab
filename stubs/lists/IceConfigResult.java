// Stand-in for kotlin.collections.CollectionsKt (createListBuilder as newCallList, build as toCallList), under the
// name lists.IceConfigResult.
package lists;

public final class IceConfigResult {
    private IceConfigResult() {}

    /** createListBuilder() */
    public static builders.CallList newCallList() {
        return new CallList();
    }

    /** listOf(element): the one-element list */
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** build(builder): the filled list */
    public static builders.CallList toCallList(builders.CallList builder) {
        return builder;
    }
}
