// Stand-in for the iterator of kotlin.collections.ReversedListReadOnly (under the name iterators.ListIteratorHolder):
// walks the delegate's list iterator backwards.
package iterators;

public class ListIteratorHolder implements java.util.Iterator<Object> {
    /** The delegate list's iterator, which this one walks backwards. */
    public final java.util.ListIterator listIterator;

    public ListIteratorHolder(java.util.ListIterator listIterator) {
        this.listIterator = listIterator;
    }

    @Override
    public boolean hasNext() {
        return listIterator.hasPrevious();
    }

    @Override
    public Object next() {
        return listIterator.previous();
    }
}
