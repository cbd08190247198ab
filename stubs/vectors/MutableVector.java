// Stand-in for Compose runtime's MutableVector (content array and size), named vectors.MutableVector by the code; vectors.ArrayVector under another name, which it extends.
package vectors;

public class MutableVector<T> extends ArrayVector<T> {
    @SuppressWarnings("unchecked")
    public MutableVector() {
        super((T[]) new Object[16]);
    }
}
