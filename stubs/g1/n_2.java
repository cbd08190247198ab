// Stand-in for Compose runtime's ThreadMap (the name g1.n_2): thread ids (sorted) and their values (c); a(id) is the
// index of an id (negative when absent); b(id, value) is a new map with the entry added or replaced.
package g1;

public class n_2 {
    public final long[] keys;
    public final Object[] c;

    public n_2(long[] keys, Object[] values) {
        this.keys = keys;
        this.c = values;
    }

    public int a(long threadId) {
        return java.util.Arrays.binarySearch(keys, threadId);
    }

    public n_2 b(long threadId, Object value) {
        int index = a(threadId);
        if (index >= 0) {
            Object[] values = c.clone();
            values[index] = value;
            return new n_2(keys, values);
        }
        int at = -index - 1;
        long[] k = new long[keys.length + 1];
        Object[] v = new Object[c.length + 1];
        System.arraycopy(keys, 0, k, 0, at);
        System.arraycopy(c, 0, v, 0, at);
        k[at] = threadId;
        v[at] = value;
        System.arraycopy(keys, at, k, at + 1, keys.length - at);
        System.arraycopy(c, at, v, at + 1, c.length - at);
        return new n_2(k, v);
    }
}
