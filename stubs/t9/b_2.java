// Stand-in for kotlin.enums.EnumEntriesList (under the name t9.b_2): the entries of an enum, kept by the real stdlib list.
package t9;

import java.util.AbstractList;
import java.util.List;

public final class b_2<E extends Enum<E>> extends AbstractList<E> implements a_2<E> {
    private final List<E> entries;

    public b_2(E[] values) {
        this.entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
