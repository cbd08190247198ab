// Stand-in for Compose foundation's rememberPagerState factory ({ DefaultPagerState(initialPage, 0f, pageCount) }),
// named scroll.PagerStateFactory by the code.
package scroll;

public class PagerStateFactory implements functions.Function0 {
    private final int initialPage;
    private final Object pageCount;

    public PagerStateFactory(Object initialPage, Object pageCount) {
        this.initialPage = (Integer) initialPage;
        this.pageCount = pageCount;
    }

    /** The pager's state, at the initial page. */
    @Override
    public Object invoke() {
        return new pager.PagerModel(initialPage, pageCount);
    }
}
