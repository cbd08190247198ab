// Stand-in helper for the lazy list stand-ins (t3.i_2.a, t4.f_2.a): composes every item of the list's content at
// once under one node, since nothing is laid out or scrolled. The content builds the first commit's
// lazylist.LazyListScope (a y.p_2 of intervals); its items are composed in order with a lazylist.ItemScope.
package composestub;

public final class LazyLists {
    private LazyLists() {
    }

    public static void compose(String kind, Object content, Object modifier, Object composer) {
        UiNode node = new UiNode(kind);
        ModifierInfo.applyTo(modifier, node);
        Widgets.open(node);
        try {
            y.p_2 scope;
            try {
                scope = (y.p_2) Class.forName("lazylist.LazyListScope").getConstructor(aa.c_2.class).newInstance(content);
            } catch (ReflectiveOperationException e) {
                return;
            }
            d2.a_2 intervals = (d2.a_2) scope.i();
            lazylist.ItemScope itemScope = new lazylist.ItemScope();
            for (int index = 0; index < intervals.b; index++) {
                y.l_2 interval = intervals.b(index);
                Object item;
                try {
                    item = interval.c.getClass().getField("content").get(interval.c);
                } catch (ReflectiveOperationException e) {
                    continue;
                }
                Invoke.call(item, itemScope, index - interval.a, composer, 0);
            }
        } finally {
            Widgets.close();
        }
    }
}
