// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap (named snapshot.ScopeMap by the code): the scopes
// invalidated since the last send (a scatter set: elements with one control byte a slot in metadata, as in
// collection.KeyValueTable) and the callback that gets each.
package snapshot;

public class ScopeMap {
    public final Invalidated invalidated = new Invalidated();
    public final java.util.function.Consumer<Object> onChanged;

    public ScopeMap(java.util.function.Consumer<Object> onChanged) {
        this.onChanged = onChanged;
    }

    /** A scatter set of scopes. */
    public static final class Invalidated {
        private final collection.KeyValueTable table = new collection.KeyValueTable();
        public Object[] elements = table.keys;
        public long[] metadata = table.metadata;

        public void add(Object scope) {
            table.put(scope, Boolean.TRUE);
            elements = table.keys;
            metadata = table.metadata;
        }

        public void clear() {
            for (Object key : table.keys.clone()) if (key != null) table.remove(key);
            elements = table.keys;
            metadata = table.metadata;
        }
    }
}
