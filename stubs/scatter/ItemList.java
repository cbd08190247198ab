// Stand-in for androidx.collection's MutableObjectList (content array and size), named scatter.ItemList by the code.
package scatter;

public class ItemList<T> {
    public Object[] content = new Object[16];
    public int size;
}
