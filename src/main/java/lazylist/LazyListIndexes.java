package lazylist;

import java.util.List;

import n9.m_2;
import y.n0_2;

public final class LazyListIndexes {

    public int index;

    public n0_2 handle;

    public boolean active;

    public int offset;

    public float fraction;

    // Index just past the last visible item when moving forward, otherwise just before the first one.
    public static int adjacentIndex(LazyLayoutInfo info, boolean forward) {
        int result;
        // The result is not clamped, so a caller can receive an index outside the list's range.
        if (forward) {
            result = ((LazyItemPlacement) m_2.H0((List) info.k)).a + 1;
        } else {
            result = ((LazyItemPlacement) m_2.A0((List) info.k)).a - 1;
        }
        return result;
    }
}
