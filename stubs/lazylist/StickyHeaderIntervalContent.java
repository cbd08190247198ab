// Stand-in for Compose foundation's stickyHeader item content (LazyListIntervalContent.stickyHeader: { content(headerIndex) }),
// named lazylist.StickyHeaderIntervalContent by the code: runs the header's content with its own index.
package lazylist;

public class StickyHeaderIntervalContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object content;
    public final int headerIndex;

    public StickyHeaderIntervalContent(Object content, int headerIndex) {
        this.content = content;
        this.headerIndex = headerIndex;
    }

    /** (item scope, composer, changed): content(scope, headerIndex, composer, changed). */
    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        return composestub.Invoke.call(content, itemScope, headerIndex, composer, changed);
    }
}
