// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope; app.lazy.LazyScope under another name, which it extends), named lazy.LazyListBuilder by
// the code.
package lazy;

import composestub.Widgets;

public class LazyListBuilder extends app.lazy.LazyScope {
    public static void item(Object a0, Object a1, Object a2, Object a3) {
        Widgets.call("item", a0, a1, a2, a3);
    }
}
