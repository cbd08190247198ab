// Stand-in for kotlin.collections.EmptyList (under the name collections.EmptyItems).
package collections;

/**
 * Lacks Kotlin EmptyList's readResolve, so deserializing yields a new instance.
 */
public final class EmptyItems extends java.util.AbstractList<Object> implements java.util.RandomAccess, java.io.Serializable {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
