// Stand-in for kotlin.collections.ReversedListReadOnly (asReversed(), under the name text.ReversedListView): a read-only
// view of a list in reverse order.
package text;

public final class ReversedListView extends java.util.AbstractList<Object> {
    private final java.util.List<?> delegate;

    public ReversedListView(java.util.List<?> delegate) {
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

    /** The view's iterator, over the delegate's list iterator from its end. */
    @Override
    public java.util.Iterator<Object> iterator() {
        return new iterators.ListIteratorHolder(delegate.listIterator(delegate.size()));
    }
}
