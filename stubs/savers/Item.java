// Stand-in for Compose UI's AnnotatedString.Range as its saver reads it.
package savers;

public class Item {
    public final Object item;
    public final int start;
    public final int end;

    public Item(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
