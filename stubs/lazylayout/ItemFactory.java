// Stand-in for Compose foundation's LazyLayoutItemContentFactory (an item's content type), named lazylayout.ItemFactory by the code.
package lazylayout;

public interface ItemFactory {
    Object contentType(Object slotId);
}
