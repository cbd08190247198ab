// Stand-in for kotlin.collections.CollectionsKt.createListBuilder (under the name lists.ListBuilders).
package lists;

public final class ListBuilders {
    private ListBuilders() {}

    public static CallList newBuilder() {
        return new CallList();
    }
}
