// Stand-in for a datatransport piece that holds the event store (named calls.ItemCallback by the code): the
// client-metrics reset reads the store from it.
package calls;

public class ItemCallback {
    public final Object store;

    public ItemCallback(Object store) {
        this.store = store;
    }
}
