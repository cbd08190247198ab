// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope), named items.ItemsResult by the
// code.
package items;

public class ItemsResult {
    public ItemsResult(Object a0, Object a1) {
    }
}
