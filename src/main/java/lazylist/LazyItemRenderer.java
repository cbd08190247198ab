/*
 * Composable lambda that draws one list item by its global index, with classId choosing the
 * provider kind: 0 for LazyItemProvider and any other value for z.q_2. Each branch finds the
 * interval holding the index, turns it into a local index and calls that interval's content.
 */
package lazylist;

import w0.e0_2;
import y.d0_2;

public final class LazyItemRenderer implements aa.e_2 {
    public final int classId;
    public final d0_2 provider;
    public final int index;

    public LazyItemRenderer(d0_2 provider, int index, int classId) {
        this.classId = classId;
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                LazyItemProvider itemProvider = (LazyItemProvider) this.provider;
                e0_2 composer = (e0_2) obj;
                int intValue = (Integer) obj2;
                // Bit 1 and the low pair, where 2 means unchanged, decide through composer.S
                // whether to draw the item or skip it.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    d2.a_2 intervals = itemProvider.scope.intervals;
                    int index = this.index;
                    y.l_2 entry = intervals.b(index);
                    int localIndex = index - entry.a;
                    ((LazyItem) entry.c).content.k(itemProvider.itemContentFactory, localIndex, composer, 0);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                z.q_2 intervalProvider = (z.q_2) this.provider;
                e0_2 composer2 = (e0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    d2.a_2 holder = intervalProvider.b.i();
                    int index2 = this.index;
                    y.l_2 entry = holder.b(index2);
                    int localIndex2 = index2 - entry.a;
                    aa.g_2 itemContent = ((z.k_2) entry.c).b;
                    // Here the content gets z.t_2.a as its scope instead of an item scope factory.
                    itemContent.k(z.t_2.a, localIndex2, composer2, 0);
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
