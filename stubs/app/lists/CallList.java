// Stand-in for kotlin.collections.builders.ListBuilder (under the name app.lists.CallList); its list iterator is an app.iterators.CallIterator.
package app.lists;

public class CallList extends builders.CallList {
    public CallList() {
        super();
    }

    @Override
    public java.util.ListIterator<Object> listIterator(int index) {
        java.util.ListIterator<Object> items = super.listIterator(index);
        return new app.iterators.CallIterator<Object>() {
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
