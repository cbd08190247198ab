// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope; app.lazy.LazyScope under another name, which it extends), named lazy.LazyListBuilder by
// the code. item(scope, key, content, mask) adds one item whose content is composed with the item scope.
package lazy;

public class LazyListBuilder extends app.lazy.LazyScope {
    public static void item(Object a0, Object a1, Object a2, Object a3) {
        ((app.lazy.LazyScope) a0).intervals.add(1, a2);
    }
}
