// Stand-in for the iterator of kotlin.collections' reversed list view (under the name k1.g0_2): it walks its list
// from the end; e is the list's own ListIterator that it steps backwards.
package k1;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class g0_2 implements Iterator<Object> {
    public final ListIterator<?> e;

    public g0_2(List<?> list) {
        this.e = list.listIterator(list.size());
    }

    @Override
    public boolean hasNext() {
        return e.hasPrevious();
    }

    @Override
    public Object next() {
        return e.previous();
    }

    @Override
    public void remove() {
        e.remove();
    }
}
