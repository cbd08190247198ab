// Stand-in for kotlin.collections.CollectionsKt (createListBuilder as newList, build), under the name app.config.IceConfigResult.
package app.config;

public final class IceConfigResult {
    private IceConfigResult() {
    }

    /** createListBuilder() */
    public static app.lists.CallList newList() {
        return new app.lists.CallList();
    }

    /** build(builder): the filled list. */
    public static app.lists.CallList build(app.lists.CallList builder) {
        return builder;
    }
}
