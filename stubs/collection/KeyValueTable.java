// Stand-in for androidx.collection's MutableScatterMap, named collection.KeyValueTable by the code: keys and values
// in slot arrays, with one control byte a slot in metadata (8 a word; a byte below 0x80 marks a full slot, 0x80 an
// empty one); the last word ends the scan.
package collection;

public class KeyValueTable {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    private int size;

    public KeyValueTable() {
        init(7);
    }

    private void init(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        size = 0;
    }

    private boolean full(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL) < 0x80L;
    }

    private void mark(int slot, long b) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (b << shift);
    }

    private int find(Object key) {
        for (int s = 0; s < keys.length; s++) if (full(s) && java.util.Objects.equals(keys[s], key)) return s;
        return -1;
    }

    public int getSize() {
        return size;
    }

    public Object get(Object key) {
        int s = find(key);
        return s < 0 ? null : values[s];
    }

    public Object put(Object key, Object value) {
        int s = find(key);
        if (s >= 0) {
            Object old = values[s];
            values[s] = value;
            return old;
        }
        if (size == keys.length) {
            Object[] k = keys, v = values;
            init(keys.length * 2 + 1);
            for (int i = 0; i < k.length; i++) put(k[i], v[i]);
        }
        for (s = 0; s < keys.length; s++) {
            if (!full(s)) {
                keys[s] = key;
                values[s] = value;
                mark(s, 0L);
                size++;
                return null;
            }
        }
        return null;
    }

    public Object remove(Object key) {
        int s = find(key);
        if (s < 0) return null;
        Object old = values[s];
        keys[s] = null;
        values[s] = null;
        mark(s, 0x80L);
        size--;
        return old;
    }
}
