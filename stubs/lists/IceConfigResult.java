// Stand-in for kotlin.collections.CollectionsKt (createListBuilder as newCallList, build as toCallList), under the
// name lists.IceConfigResult.
package lists;

public final class IceConfigResult {
    private IceConfigResult() {}

    /** createListBuilder() */
    public static builders.CallList newCallList() {
        return new CallList();
    }

    /** build(builder): the filled list */
    public static builders.CallList toCallList(builders.CallList builder) {
        return builder;
    }
}
