// Stand-in for kotlin.collections.builders.SetBuilder (buildSet), named builders.SetBuilder by the code: a set over
// its backing MapBuilder; build() makes it read-only.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetBuilder extends AbstractSet<Object> {
    /** The shared empty, read-only set. */
    public static final SetBuilder EMPTY = new SetBuilder().build();

    public final MapBuilder backing = new MapBuilder();

    public SetBuilder build() {
        backing.build();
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
