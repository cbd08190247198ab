package lazylist;

import app.chat3.n3_2;
import r.t1_2;
import w0.c1_2;
import y.u0_2;

public final class LazyScrollInfo implements u0_2 {

    public final ImageLoader state;

    public final w0.v_2 rangeState;

    public LazyScrollInfo(ImageLoader lazyListState) {
        this.state = lazyListState;
        this.rangeState = w0.p_2.r(new n3_2(lazyListState, 1));
    }

    // Viewport size along the scrolling axis (low half when vertical, high half otherwise).
    @Override
    public final int a() {
        long j;
        long viewportSize = this.state.h().e();
        if (this.state.h().o == t1_2.Vertical) {
            // For example, 0x00000438_00000780 gives 0x780 (1920) when vertical and 0x438 (1080)
            // otherwise.
            j = viewportSize & 4294967295L;
        } else {
            j = viewportSize >> 32;
        }
        return (int) j;
    }

    // Approximate scroll position: item index weighted by 500 plus the item offset.
    @Override
    public final float b() {
        // Index 3 at offset 120 gives 3 * 500 + 120 = 1620.
        return ((c1_2) this.state.e.b).g() * 500 + ((c1_2) this.state.e.c).g();
    }

    @Override
    public final Object c(int i, j6.c1_2 continuation) {
        Object j = this.state.j(i, 0, continuation);
        // A suspension is passed up unchanged; only completion returns kotlin.Unit.INSTANCE.
        if (j == r9.a_2.COROUTINE_SUSPENDED) {
            return j;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final u2.c_2 d() {
        return new u2.c_2(((Number) this.rangeState.getValue()).intValue(), 1);
    }

    @Override
    public final int e() {
        return -this.state.h().l + this.state.h().p;
    }

    @Override
    public final float f() {
        int index = ((c1_2) this.state.e.b).g();
        int offset = ((c1_2) this.state.e.c).g();
        // Index 2 at offset 40 gives 1040, or 1140 when state.d() is true.
        if (this.state.d()) {
            return (float) (index * 500 + offset) + 100;
        }
        return index * 500 + offset;
    }
}
