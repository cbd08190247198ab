// Stand-in for androidx.collection's MutableObjectList, named k.e0_2 by the code: a holds the items, b the count; i is
// isNotEmpty.
package k;

public class e0_2 {
    public Object[] a = new Object[16];
    public int b;

    public boolean i() {
        return b != 0;
    }
}
