// Stand-in for the map that kotlin.collections.builders.MapBuilder's iterators walk, named maps.SparseMap by the
// code: slots 0 until size, a negative entry in keys marks a removed slot, modCount counts structural changes.
package maps;

public class SparseMap {
    public int modCount;
    public int size;
    public int[] keys = new int[0];
    public boolean readOnly;

    /** MapBuilder.checkIsMutable: a built (read-only) map refuses changes. */
    public void compact() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** MapBuilder.removeEntryAt: the slot is marked removed. */
    public void removeAt(int index) {
        keys[index] = -1;
        modCount++;
    }
}
