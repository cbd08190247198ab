// Stand-in for Compose foundation's LazyListMeasuredItem (one measured item: its index, key, content type and
// placeables), named lazylist.LazyItemPlacement by the code. Nothing is laid out, so its size and offset are 0.
package lazylist;

import java.util.List;

public class LazyItemPlacement {
    /** index */
    public final int a;
    public final List placeables;
    public final Object key;
    public final Object contentType;
    public final int spacing;
    public int size;
    public int offset;

    public LazyItemPlacement(int index, List placeables, m1.c_2 alignment, j3.m_2 layoutDirection, int beforeContentPadding,
            int afterContentPadding, int spacing, long visualOffset, Object key, Object contentType, y.a0_2 animator,
            long constraints) {
        this.a = index;
        this.placeables = placeables;
        this.key = key;
        this.contentType = contentType;
        this.spacing = spacing;
    }
}
