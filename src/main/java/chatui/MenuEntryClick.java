package chatui;

/**
 * The click of a menu entry: app.chat3.DispatchAction2 under the name the menu code uses (branch 2
 * closes the menu and hands the entry's contact id to the request callback).
 */
public final class MenuEntryClick extends app.chat3.DispatchAction2 {
    public MenuEntryClick(Object onRequest, Object entry, Object menuState, int branch) {
        super(onRequest, entry, menuState, branch);
    }
}
