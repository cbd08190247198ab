// Stand-in for Compose runtime's MutableVector (the name collection.ItemVector; see x0.b_2, which holds it).
package collection;

public class ItemVector extends x0.b_2 {
    public ItemVector(Object[] content) {
        super(content);
    }

    public Object[] getContent() {
        return d;
    }

    public int getSize() {
        return f;
    }

    public boolean add(Object element) {
        return b(element);
    }

    public boolean remove(Object element) {
        for (int i = 0; i < f; i++) {
            if (java.util.Objects.equals(d[i], element)) {
                k(i);
                return true;
            }
        }
        return false;
    }
}
