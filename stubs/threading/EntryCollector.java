// Stand-in for kotlinx.coroutines.internal.ThreadState (under the name threading.EntryCollector): the context (key),
// and the old states and elements of its thread context elements, filled in order.
package threading;

public class EntryCollector {
    public final Object key;
    public final Object[] values;
    public final IndexedEntry[] entries;
    public int index;

    public EntryCollector(Object key, int count) {
        this.key = key;
        this.values = new Object[count];
        this.entries = new IndexedEntry[count];
    }
}
