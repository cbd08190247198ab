// Stand-in for a Compose foundation lazy layout class, named y.p_2 by the code.
package y;

import composestub.Widgets;

public class p_2 {
    public static void b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.call("b", a0, a1, a2, a3, a4, a5);
    }
    public static void c(Object a0, Object a1, Object a2) {
        Widgets.call("c", a0, a1, a2);
    }
    public static void d(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.call("d", a0, a1, a2, a3, a4, a5);
    }
    /** IntervalList binarySearch: the position in pieces (x0.b_2 of l_2) of the piece holding itemIndex. */
    public static int e(int itemIndex, x0.b_2 pieces) {
        int low = 0;
        int high = pieces.f - 1;
        while (low < high) {
            int mid = low + (high - low) / 2;
            int start = ((l_2) pieces.d[mid]).a;
            if (start == itemIndex) {
                return mid;
            }
            if (start < itemIndex) {
                low = mid + 1;
                if (itemIndex < ((l_2) pieces.d[low]).a) {
                    return mid;
                }
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    /** getIntervals(): the interval list of the content, given by the content's own class. */
    public d2.a_2 i() {
        return null;
    }

    /** getKey(index): the interval's key for that index, or a default key made from the index when it has none. */
    public Object j(int index) {
        d2.a_2 list = i();
        l_2 interval = list.b(index);
        int localIndex = index - interval.a;
        aa.c_2 key = interval.c.getKey();
        return key != null ? key.f(localIndex) : new DefaultKey(index);
    }

    /** DefaultLazyKey: the key of an item added without one. */
    public static final class DefaultKey {
        public final int index;

        public DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DefaultKey && ((DefaultKey) o).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }
}
