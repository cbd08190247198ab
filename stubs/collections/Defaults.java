// Stand-in for kotlin.collections.EmptyList (under the name collections.Defaults).
package collections;

/**
 * Lacks Kotlin EmptyList's readResolve, so deserializing yields a new instance.
 */
public final class Defaults extends java.util.AbstractList<Object> implements java.util.RandomAccess, java.io.Serializable {
    public static final Defaults EMPTY_LIST = new Defaults();

    private Defaults() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
