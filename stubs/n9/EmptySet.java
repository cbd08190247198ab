// Stand-in for kotlin.collections.EmptySet (under the name n9.EmptySet).
package n9;

public final class EmptySet extends java.util.AbstractSet implements java.io.Serializable {
    public static final EmptySet INSTANCE = new EmptySet();
    /**
     * Separate instance; Kotlin's EmptySet is a single object.
     */
    public static final EmptySet d = new EmptySet();

    private EmptySet() {}

    @Override
    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
