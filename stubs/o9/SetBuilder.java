// Stand-in for kotlin.collections.builders.SetBuilder (under the name o9.SetBuilder): a set over its backing map.
package o9;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SetBuilder extends AbstractSet<Object> {
    public final LinkedHashMap<Object, Boolean> backing = new LinkedHashMap<>();
    /** The backing map, under the name some callers read. */
    public final LinkedHashMap<Object, Boolean> d = backing;

    public SetBuilder() {
    }

    public SetBuilder build() {
        return this;
    }

    @Override
    public boolean add(Object element) {
        return backing.put(element, Boolean.TRUE) == null;
    }

    @Override
    public boolean contains(Object element) {
        return backing.containsKey(element);
    }

    @Override
    public boolean remove(Object element) {
        return backing.remove(element) != null;
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
