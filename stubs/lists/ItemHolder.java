// Stand-in for Compose runtime-saveable's SaveableStateHolder (content keyed for saved state), named lists.ItemHolder by the code.
package lists;

import composestub.Widgets;

public class ItemHolder {
    /** SaveableStateProvider(key, content): the content is composed. */
    public void item(Object key, Object content, Object composer, int changed) {
        Widgets.call("SaveableStateProvider", content, composer, changed);
    }
}
