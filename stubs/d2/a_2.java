// Stand-in for Compose foundation lazy layout classes (interval list, key index map), named d2.a_2 by the code.
package d2;

public class a_2 {
    // Compose foundation's MutableIntervalList (a(size, value) appends an interval, b(index) finds the one holding
    // an index, b is the item count) and its NearestRangeKeyIndexMap (d the keys from index b, c(key) the index of
    // a key, -1 when unknown), both under the name d2.a_2.
    public int b;
    public Object d;
    private final java.util.ArrayList<y.l_2> intervals = new java.util.ArrayList<>();

    /** NearestRangeKeyIndexMap(range, content): no keys are known ahead, so each key comes from the content. */
    public a_2(Object range, Object content) {
        this.d = new Object[0];
    }

    /** MutableIntervalList(). */
    public a_2(int unused) {
    }

    /** addInterval(size, value). */
    public void a(int size, Object value) {
        if (size < 0) throw new IllegalArgumentException("size should be >=0, but was " + size);
        if (size == 0) return;
        intervals.add(new y.l_2(b, size, (y.w_2) value));
        b += size;
    }

    /** get(index): the interval holding that index. */
    public y.l_2 b(int index) {
        if (index < 0 || index >= b) throw new IndexOutOfBoundsException("Index " + index + ", size " + b);
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).a <= index) low = mid; else high = mid - 1;
        }
        return intervals.get(low);
    }

    /** getIndex(key): the index of a known key, -1 when it is not known. */
    public int c(Object key) {
        Object[] keys = d instanceof Object[] ? (Object[]) d : new Object[0];
        for (int i = 0; i < keys.length; i++) {
            if (java.util.Objects.equals(keys[i], key)) return b + i;
        }
        return -1;
    }

    // OkHttp's RequestBody made from bytes (the code names it d2.a_2 too).
    public ua.s_2 contentType;
    public int byteCount;
    public byte[] content;

    public a_2() {
    }

    public a_2(ua.s_2 contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }
}
