/*
 * Item provider for the lazy list that answers the item count, keys, content types and
 * key-to-index lookups from the scope's intervals and a cached key window, and composes each item
 * through a LazyItemRenderer. Two providers are equal when their scopes are, whatever their state.
 */
package lazylist;

import w0.e0_2;
import w0.p1_2;
import y.d0_2;

public final class LazyItemProvider implements d0_2 {

    public final ImageLoader state;

    public final LazyListScope scope;

    public final ItemScope itemContentFactory;

    public final d2.a_2 intervals;

    public LazyItemProvider(ImageLoader lazyListState, LazyListScope lazyListIntervalContent, ItemScope lazyListItemScope, d2.a_2 intervalList) {
        this.state = lazyListState;
        this.scope = lazyListIntervalContent;
        this.itemContentFactory = lazyListItemScope;
        this.intervals = intervalList;
    }

    @Override
    public final int a() {
        return this.scope.i().b;
    }

    // Key cached for the index if it lies in the cached window, else asks the scope.
    @Override
    public final Object b(int i) {
        d2.a_2 keyIndexMap = this.intervals;
        Object[] keys = (Object[]) keyIndexMap.d;
        // intervals.b is the first index held in the key window: with b = 10 and five keys, index
        // 12 reads keys[2] and index 16 falls back to scope.j.
        int offset = i - keyIndexMap.b;
        Object key;
        if (offset >= 0 && offset < keys.length) {
            key = keys[offset];
        } else {
            key = null;
        }
        if (key == null) {
            key = this.scope.j(i);
        }
        return key;
    }

    @Override
    public final Object c(int i) {
        y.l_2 b = this.scope.intervals.b(i);
        // Turns the global index into one local to the interval found: an interval that starts at
        // 3 turns index 5 into 2.
        int localIndex = i - b.a;
        return b.c.getType().f(localIndex);
    }

    @Override
    public final int d(Object obj) {
        return this.intervals.c(obj);
    }

    @Override
    public final void e(int nestedIndex, Object key, e0_2 composer, int changed) {
        composer.c0(-462424778);
        // Each argument adds a flag pair: 4/2 for the index, 32/16 for the key and 256/128 for
        // this. If all three report unchanged the sum is 146, and with bit 1 clear the content is
        // skipped.
        int dirty = (composer.d(nestedIndex) ? 4 : 2) | changed | (composer.h(key) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            y.p_2.b(key, nestedIndex, this.state.s, g1.l_2.d(-824725566, new LazyItemRenderer(this, nestedIndex, 0), composer), composer, ((dirty >> 3) & 0xe) | 3072 | ((dirty << 3) & 112));
        } else {
            composer.V();
        }
        p1_2 t = composer.t();
        if (t != null) {
            t.d = new d0.g_2(this, nestedIndex, key, changed, 10);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        return ba.k_2.b(this.scope, ((LazyItemProvider) obj).scope);
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }
}
