// Stand-in for kotlin.collections.ArrayDeque (under the name n9.k_2; the size is the field f).
package n9;

public final class k_2 extends java.util.AbstractList<Object> {
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
    public int f;

    public k_2() {
    }

    public k_2(java.util.Collection<?> elements) {
        items.addAll(elements);
        f = items.size();
    }

    public Object first() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return items.get(0);
    }

    /**
     * Only addLast appends here: add and set fall through to AbstractList and throw
     * UnsupportedOperationException, unlike Kotlin's ArrayDeque.
     */
    public void addLast(Object element) {
        items.add(element);
        f = items.size();
    }

    public Object removeFirst() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        Object first = items.remove(0);
        f = items.size();
        return first;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        f = items.size();
        return removed;
    }

    @Override
    public void clear() {
        items.clear();
        f = 0;
    }

    @Override
    public int size() {
        return items.size();
    }
}
