// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope), named items.ItemEntry by the
// code.
package items;

public class ItemEntry {
    public ItemEntry(Object a0, Object a1, Object a2) {
    }
    public Integer group;
    public int index;
    public graphics.ItemKey key;
}
