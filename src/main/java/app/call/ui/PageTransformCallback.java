package app.call.ui;

import kotlin.Unit;

/**
 * Zoom callback of one page of the fullscreen photo pager: a new transform is kept only while that
 * page is the pager's current page, so only the current page shows the stored zoom.
 */
public final class PageTransformCallback implements aa.Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int pageIndex;
    public final z.b_2 pagerState;
    public final w0.w0_2 transformState;

    public PageTransformCallback(int pageIndex, z.b_2 pagerState, w0.w0_2 transformState) {
        this.pageIndex = pageIndex;
        this.pagerState = pagerState;
        this.transformState = transformState;
    }

    @Override
    public final Object invoke(Object transform) {
        if (((w0.c1_2) this.pagerState.d.c).g() == this.pageIndex) {
            this.transformState.setValue(transform);
        }
        return Unit.INSTANCE;
    }
}
