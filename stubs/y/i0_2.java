// Stand-in for a Compose foundation lazy layout class, named y.i0_2 by the code.
package y;

import composestub.Widgets;

public class i0_2 {
    public i0_2(Object a0, Object a1) {
        if (a1 instanceof MeasureScope) this.e = (MeasureScope) a1;
    }
    /** The subcompose measure scope (its layout direction). */
    public MeasureScope e;

    /** A measure scope's layout direction (SubcomposeMeasureScope). */
    public interface MeasureScope {
        j3.m_2 getLayoutDirection();
    }
    @SuppressWarnings("unchecked")
    public <T> T a(Object a0) {
        return (T) Widgets.call("a", a0);
    }
}
