// Stand-in for kotlin.collections.builders.ListBuilder under the name builders.CallList (lists.CallList is the same
// builder under the name ListBuilders hands out).
package builders;

public class CallList extends ListBuilder {
    public CallList() {
        super();
    }

    /** The builder's own list iterator (iterators.CallIterator), over the list from [index]. */
    @Override
    public java.util.ListIterator<Object> listIterator(int index) {
        java.util.ListIterator<Object> items = super.listIterator(index);
        return new iterators.CallIterator<Object>() {
            @Override public boolean hasNext() { return items.hasNext(); }
            @Override public Object next() { return items.next(); }
            @Override public boolean hasPrevious() { return items.hasPrevious(); }
            @Override public Object previous() { return items.previous(); }
            @Override public int nextIndex() { return items.nextIndex(); }
            @Override public int previousIndex() { return items.previousIndex(); }
            @Override public void remove() { items.remove(); }
            @Override public void set(Object element) { items.set(element); }
            @Override public void add(Object element) { items.add(element); }
        };
    }
}
