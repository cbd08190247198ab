/*
 * Turns list items into LazyItemPlacement objects by combining the measured children of each index
 * with alignment, layout direction, padding, spacing, key, content type and the state's o map.
 */
package lazylist;

import java.util.ArrayList;
import java.util.List;

import k2.y0_2;
import y.a0_2;
import y.i0_2;

public final class LazyMeasurer {

    /**
     * measureScope and layoutInfo hold the same object, the one passed in as defaultLayoutMeasure.
     */
    public final i0_2 measureScope;
    public final int itemCount;
    public final int spacing;

    public final m1.c_2 constraints;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long cacheKey;
    public final ImageLoader state;

    public final k.v_2 measuredCache;

    public final LazyItemProvider itemProvider;

    public final i0_2 layoutInfo;

    public final long placementCacheKey;

    public LazyMeasurer(long containerConstraints, LazyItemProvider lazyItemProvider, i0_2 defaultLayoutMeasure, int itemCount, int spacingPx, m1.c_2 alignment, int beforeContentPadding, int afterContentPadding, long cacheKey, ImageLoader lazyListState) {
        this.measureScope = defaultLayoutMeasure;
        this.itemCount = itemCount;
        this.spacing = spacingPx;
        this.constraints = alignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.cacheKey = cacheKey;
        this.state = lazyListState;
        this.measuredCache = new k.v_2();
        this.itemProvider = lazyItemProvider;
        this.layoutInfo = defaultLayoutMeasure;
        this.placementCacheKey = j3.b_2.b(0, j3.a_2.h(containerConstraints), 0, Integer.MAX_VALUE, 5);
    }

    // Measures the item's children once per index and caches the results.
    public final LazyItemPlacement measureItem(long partialPlacementKey, int index) {
        LazyItemProvider provider = this.itemProvider;
        Object key = provider.b(index);
        Object contentType = provider.c(index);
        k.v_2 cache = this.measuredCache;
        // Entries are keyed by index alone and kept for the life of this measurer, so each index
        // is measured on its first call, with that call's partialPlacementKey.
        List placeholders = (List) cache.b(index);
        if (placeholders == null) {
            List measurables = this.layoutInfo.a(index);
            int size = measurables.size();
            ArrayList measured = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                measured.add(((y0_2) measurables.get(i)).e(partialPlacementKey));
            }
            cache.i(index, measured);
            placeholders = measured;
        }
        int spacingAfter;
        // No spacing follows the last item: with an itemCount of 5, index 4 gets 0 and index 3
        // gets spacing.
        if (index == this.itemCount - 1) {
            spacingAfter = 0;
        } else {
            spacingAfter = this.spacing;
        }
        // The layout direction is read from the measure scope on every call rather than stored.
        j3.m_2 layoutDirection = this.measureScope.e.getLayoutDirection();
        a0_2 typeHashMap = this.state.o;
        m1.c_2 alignment = this.constraints;
        int beforeContentPadding = this.beforeContentPadding;
        int afterContentPadding = this.afterContentPadding;
        // The field named cacheKey is passed to the placement as its content offset.
        long contentOffset = this.cacheKey;
        LazyItemPlacement placement = new LazyItemPlacement(index, placeholders, alignment, layoutDirection, beforeContentPadding, afterContentPadding, spacingAfter, contentOffset, key, contentType, typeHashMap, partialPlacementKey);
        return placement;
    }
}
