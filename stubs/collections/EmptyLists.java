// Stand-in for kotlin.collections.EmptyList (under the name collections.EmptyLists).
package collections;

/**
 * Lacks Kotlin EmptyList's readResolve, so deserializing yields a new instance.
 */
public final class EmptyLists extends java.util.AbstractList<Object> implements java.util.RandomAccess, java.io.Serializable {
    public static final EmptyLists EMPTY = new EmptyLists();

    private EmptyLists() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
