// Stand-in for Compose foundation's TextContextMenuDataNode (a node carrying menu data), named
// app.contextmenu.ContextMenuDataNode by the code.
package app.contextmenu;

public class ContextMenuDataNode extends app.nodes.MutableFlagState {
    public Object data;
}
