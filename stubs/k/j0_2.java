// Stand-in for androidx.collection's MutableScatterSet, named k.j0_2 by the code: elements (b) in slot arrays with one
// control byte a slot in the metadata words (a; 8 a word, a byte below 0x80 marks a full slot, 0x80 an empty one);
// the last word ends the scan. c is contains, l remove, b() clear.
package k;

public class j0_2 {
    public long[] a;
    public Object[] b;
    private int size;

    public j0_2() {
        init(7);
    }

    private void init(int capacity) {
        b = new Object[capacity];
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

    private int find(Object element) {
        for (int s = 0; s < b.length; s++) {
            if (full(s) && java.util.Objects.equals(b[s], element)) {
                return s;
            }
        }
        return -1;
    }

    public int getSize() {
        return size;
    }

    /** add */
    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if (size == b.length) {
            Object[] elements = b;
            init(b.length * 2 + 1);
            for (Object e : elements) {
                add(e);
            }
        }
        for (int s = 0; s < b.length; s++) {
            if (!full(s)) {
                b[s] = element;
                mark(s, 0L);
                size++;
                return true;
            }
        }
        return false;
    }

    /** contains */
    public boolean c(Object element) {
        return find(element) >= 0;
    }

    /** remove */
    public boolean l(Object element) {
        int s = find(element);
        if (s < 0) {
            return false;
        }
        b[s] = null;
        mark(s, 0x80L);
        size--;
        return true;
    }

    /** clear */
    public void b() {
        java.util.Arrays.fill(b, null);
        java.util.Arrays.fill(a, 0x8080808080808080L);
        size = 0;
    }
}
