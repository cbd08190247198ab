// Stand-in for Compose foundation's text selection, named selection.SelectionStore by the code.
package selection;

import composestub.Widgets;

public class SelectionStore {
    public void register(Object a0, Object a1, Object a2, Object a3) {
        Widgets.call("register", a0, a1, a2, a3);
    }
}
