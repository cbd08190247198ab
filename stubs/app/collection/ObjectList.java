// Stand-in for androidx.collection's MutableObjectList as the code uses it (content and size read directly),
// named app.collection.ObjectList by the code.
package app.collection;

import java.util.Arrays;

/**
 * Unlike androidx.collection's MutableObjectList, it offers only add, get, remove and clear.
 */
public final class ObjectList {
    public Object[] content = new Object[16];
    public int size;

    public ObjectList() {
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
        return true;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
