// Stand-in for kotlin.collections.builders.MapBuilder (the backing map of buildSet/buildMap), named builders.MapBuilder by the code.
package builders;

import java.util.LinkedHashMap;

/**
 * A LinkedHashMap behind a read-only flag that build() sets.
 */
public final class MapBuilder extends java.util.AbstractMap<Object, Object> {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    private boolean readOnly;
    /** The number of entries. */
    public int size;

    public MapBuilder build() {
        readOnly = true;
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        if (readOnly) throw new UnsupportedOperationException();
        Object previous = map.put(key, value);
        // Only put and remove refresh the size field, while size() reads the map.
        size = map.size();
        return previous;
    }

    @Override
    public Object remove(Object key) {
        if (readOnly) throw new UnsupportedOperationException();
        Object previous = map.remove(key);
        size = map.size();
        return previous;
    }

    @Override
    public java.util.Set<Entry<Object, Object>> entrySet() {
        return readOnly ? java.util.Collections.unmodifiableMap(map).entrySet() : map.entrySet();
    }

    @Override
    public int size() {
        return map.size();
    }
}
