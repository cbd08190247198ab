// Stand-in for kotlin.collections.ReversedListReadOnly (asReversed(), under the name n9.ListWrapper): a read-only
// view of a list in reverse order.
package n9;

public final class ListWrapper extends java.util.AbstractList<Object> {
    private final java.util.List<?> delegate;

    public ListWrapper(java.util.List<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    /** walks the list from its end */
    @Override
    public java.util.Iterator<Object> iterator() {
        return new k1.g0_2(delegate);
    }
}
