// Stand-in for Compose runtime's provided value entry of a change list.
package changes;

public class ProvidedEntry {
    public Object value;

    public ProvidedEntry(Object value) {
        this.value = value;
    }
}
