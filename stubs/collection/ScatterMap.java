// Stand-in for androidx.collection's MutableScatterMap, named collection.ScatterMap by the code: keys (b) and values (c)
// in slot arrays with one control byte a slot in the metadata words (a; 8 a word, a byte below 0x80 marks a full slot,
// 0x80 an empty one); the last word ends the scan; a() clears it.
package collection;

public class ScatterMap {
    public long[] a;
    public Object[] b;
    public Object[] c;
    private int size;

    public ScatterMap() {
        init(7);
    }

    private void init(int capacity) {
        b = new Object[capacity];
        c = new Object[capacity];
        a = new long[(capacity + 1) / 8 + 1];
        java.util.Arrays.fill(a, 0x8080808080808080L);
        size = 0;
    }

    private boolean full(int slot) {
        return ((a[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL) < 0x80L;
    }

    private void mark(int slot, long value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private int find(Object key) {
        for (int s = 0; s < b.length; s++) {
            if (full(s) && java.util.Objects.equals(b[s], key)) {
                return s;
            }
        }
        return -1;
    }

    public int getSize() {
        return size;
    }

    public Object get(Object key) {
        int s = find(key);
        return s < 0 ? null : c[s];
    }

    public Object put(Object key, Object value) {
        int s = find(key);
        if (s >= 0) {
            Object old = c[s];
            c[s] = value;
            return old;
        }
        if (size == b.length) {
            Object[] keys = b;
            Object[] values = c;
            init(b.length * 2 + 1);
            for (int i = 0; i < keys.length; i++) {
                put(keys[i], values[i]);
            }
        }
        for (s = 0; s < b.length; s++) {
            if (!full(s)) {
                b[s] = key;
                c[s] = value;
                mark(s, 0L);
                size++;
                return null;
            }
        }
        return null;
    }

    public Object remove(Object key) {
        int s = find(key);
        if (s < 0) {
            return null;
        }
        Object old = c[s];
        b[s] = null;
        c[s] = null;
        mark(s, 0x80L);
        size--;
        return old;
    }

    /** clear() */
    public void a() {
        java.util.Arrays.fill(b, null);
        java.util.Arrays.fill(c, null);
        java.util.Arrays.fill(a, 0x8080808080808080L);
        size = 0;
    }
}
