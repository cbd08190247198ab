// Stand-in for kotlin.collections.CollectionsKt.createListBuilder (under the name lists.ListBuilders).
package lists;

public final class ListBuilders {
    private ListBuilders() {}

    public static CallList newBuilder() {
        return new CallList();
    }

    /** CollectionsKt.build(builder): the filled list. */
    public static builders.CallList build(builders.CallList builder) {
        return builder;
    }
}
