// Stand-in for Compose foundation's LazyItemScopeImpl (the receiver of a lazy list item's content), named
// lazylist.ItemScope by the code.
package lazylist;

public class ItemScope {
}
