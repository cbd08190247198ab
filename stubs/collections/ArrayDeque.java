// Stand-in for kotlin.collections.ArrayDeque (under the name collections.ArrayDeque; the size is a field).
package collections;

/**
 * Unlike Kotlin's ArrayDeque, add, set and add(index) come from AbstractList and throw
 * UnsupportedOperationException; only addLast appends here.
 */
public final class ArrayDeque extends java.util.AbstractList<Object> {
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
    public int size;

    public ArrayDeque() {
    }

    public void addLast(Object element) {
        items.add(element);
        size = items.size();
    }

    public Object removeFirst() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        Object first = items.remove(0);
        size = items.size();
        return first;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        size = items.size();
        return removed;
    }

    @Override
    public void clear() {
        items.clear();
        size = 0;
    }

    @Override
    public int size() {
        return items.size();
    }
}
