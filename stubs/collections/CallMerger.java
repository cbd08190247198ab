// Stand-in for kotlin.collections.CollectionsKt (under the name collections.CallMerger): the same helpers as n9.CallMerger.
package collections;

public final class CallMerger extends n9.CallMerger {
    private CallMerger() {}

    /** asReversed(): a read-only reversed view of the list. */
    public static text.ReversedListView asReversed(java.util.List items) {
        return new text.ReversedListView(items);
    }
}
