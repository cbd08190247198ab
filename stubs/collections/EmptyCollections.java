// Stand-in for kotlin.collections.EmptyList (under the name collections.EmptyCollections).
package collections;

/**
 * Without Kotlin EmptyList's readResolve, deserializing gives a second instance, not INSTANCE.
 */
public final class EmptyCollections extends java.util.AbstractList<Object> implements java.util.RandomAccess, java.io.Serializable {
    public static final EmptyCollections INSTANCE = new EmptyCollections();

    private EmptyCollections() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
