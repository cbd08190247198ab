/*
 * Adapts a one-argument callback into work on a PttViewModel. Each call casts its argument to
 * m9.m_2 and builds an ErrorReportCoroutine from the view model and that value. It then passes the
 * coroutine, along with androidx.lifecycle.t0_2.i(viewModel), to la.c0_2.v. The mode fixed at
 * construction only decides which variant number the coroutine receives.
 */
package app.chat3;

public final class ActionDispatcher implements aa.c_2 {
    public final int mode;

    public final PttViewModel viewModel;

    public ActionDispatcher(PttViewModel viewModel, int i) {
        this.mode = i;
        this.viewModel = viewModel;
    }

    /**
     * Every branch returns kotlin.Unit.INSTANCE. An argument that is not an m9.m_2 throws
     * ClassCastException before anything is passed on.
     */
    @Override
    public final Object f(Object obj) {
        // Mode and variant number differ: mode 0 passes 5, 1 passes 4, 2 passes 1, 3 passes 0 and
        // 4 passes 2. Any other mode, negatives included, passes 3.
        switch (this.mode) {
            case 0:
                m9.m_2 result = (m9.m_2) obj;
                PttViewModel viewModel = this.viewModel;
                la.c0_2.v(androidx.lifecycle.t0_2.i(viewModel), null, null, new ErrorReportCoroutine(viewModel, result, null, 5), 3);
                break;
            case 1:
                m9.m_2 result2 = (m9.m_2) obj;
                PttViewModel viewModel2 = this.viewModel;
                la.c0_2.v(androidx.lifecycle.t0_2.i(viewModel2), null, null, new ErrorReportCoroutine(viewModel2, result2, null, 4), 3);
                break;
            case 2:
                m9.m_2 result3 = (m9.m_2) obj;
                PttViewModel viewModel3 = this.viewModel;
                la.c0_2.v(androidx.lifecycle.t0_2.i(viewModel3), null, null, new ErrorReportCoroutine(viewModel3, result3, null, 1), 3);
                break;
            case 3:
                m9.m_2 result4 = (m9.m_2) obj;
                PttViewModel viewModel4 = this.viewModel;
                la.c0_2.v(androidx.lifecycle.t0_2.i(viewModel4), null, null, new ErrorReportCoroutine(viewModel4, result4, null, 0), 3);
                break;
            case 4:
                m9.m_2 result5 = (m9.m_2) obj;
                PttViewModel viewModel5 = this.viewModel;
                la.c0_2.v(androidx.lifecycle.t0_2.i(viewModel5), null, null, new ErrorReportCoroutine(viewModel5, result5, null, 2), 3);
                break;
            default:
                m9.m_2 result6 = (m9.m_2) obj;
                PttViewModel viewModel6 = this.viewModel;
                la.c0_2.v(androidx.lifecycle.t0_2.i(viewModel6), null, null, new ErrorReportCoroutine(viewModel6, result6, null, 3), 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
