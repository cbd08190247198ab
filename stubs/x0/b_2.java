// Stand-in for Compose runtime's MutableVector (under the name x0.b_2): d is the backing array, f the size; b adds,
// k removes at an index.
package x0;

public class b_2 {
    public Object[] d;
    public int f;

    public b_2(Object[] content) {
        this.d = content;
        this.f = 0;
    }

    public b_2() {
        this(new Object[16]);
    }

    /** add(element) */
    public boolean b(Object element) {
        if (f == d.length) {
            d = java.util.Arrays.copyOf(d, Math.max(16, d.length * 2));
        }
        d[f++] = element;
        return true;
    }

    /** add(index, element): inserts at index, moving the later elements up. */
    public void a(int index, Object element) {
        if (f == d.length) {
            d = java.util.Arrays.copyOf(d, Math.max(16, d.length * 2));
        }
        if (index != f) {
            System.arraycopy(d, index, d, index + 1, f - index);
        }
        d[index] = element;
        f++;
    }

    /** removeAt(index) */
    public Object k(int index) {
        Object removed = d[index];
        if (index != f - 1) {
            System.arraycopy(d, index + 1, d, index, f - index - 1);
        }
        f--;
        d[f] = null;
        return removed;
    }

    /** clear() */
    public void g() {
        java.util.Arrays.fill(d, 0, f, null);
        f = 0;
    }
}
