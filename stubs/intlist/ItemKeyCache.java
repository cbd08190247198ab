// Stand-in for androidx.collection's MutableIntList (a lazy list's sticky header indexes), named intlist.ItemKeyCache by the code.
package intlist;

public class ItemKeyCache {
    private int[] values = new int[4];
    public int size;

    /** add(element): appends the int. */
    public boolean add(int element) {
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        values[size++] = element;
        return true;
    }

    /** get(index) */
    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + size);
        }
        return values[index];
    }
}
