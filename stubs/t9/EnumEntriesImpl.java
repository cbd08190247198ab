// Stand-in for kotlin.enums.EnumEntriesList (under the name t9.EnumEntriesImpl): the entries of an enum, kept by the real stdlib list.
package t9;

import java.util.AbstractList;
import java.util.List;

public final class EnumEntriesImpl<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
    private final List<E> entries;

    public EnumEntriesImpl(E[] values) {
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
