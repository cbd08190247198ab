/*
 * Reads layout facts from an ImageLoader's latest layout info: the item count, the placed items,
 * the lines per viewport and the first index.
 */
package lazylist;

import java.util.Collection;
import java.util.List;

import r.t1_2;
import w0.c1_2;

public final class LazyLayoutMeasures implements y.u_2 {

    public final ImageLoader state;

    public LazyLayoutMeasures(ImageLoader lazyListState) {
        this.state = lazyListState;
    }

    @Override
    public final int a() {
        return this.state.h().n;
    }

    @Override
    public final int b() {
        // Capped at a() - 1: with a count of 8 and a placed index of 9 it returns 7.
        return Math.min(this.a() - 1, ((LazyItemPlacement) n9.m_2.H0((List) this.state.h().k)).a);
    }

    @Override
    public final boolean c() {
        return !((Collection) this.state.h().k).isEmpty();
    }

    // Number of lines that fit into the viewport, at least one.
    @Override
    public final int d() {
        // An empty placement list gives 0 here, not 1.
        if (((List) this.state.h().k).isEmpty()) {
            return 0;
        }
        LazyLayoutInfo h = this.state.h();
        int length = (int) (h.o == t1_2.Vertical ? h.e() & 4294967295L : h.e() >> 32);
        int lineSize = t4.k_2.g(this.state.h());
        // With a length of 1000 and a line size of 300 this gives 3; a zero size, or a line longer
        // than the viewport, gives 1.
        if (lineSize != 0 && (length / lineSize) >= 1) {
            return length / lineSize;
        }
        return 1;
    }

    @Override
    public final int e() {
        return Math.max(0, ((c1_2) this.state.e.b).g());
    }
}
