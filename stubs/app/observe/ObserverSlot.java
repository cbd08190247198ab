// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap, named app.observe.ObserverSlot by the code:
// the scope being observed (key), its token (index), its reads (cache), and every scope's reads (map).
package app.observe;

public class ObserverSlot {
    public Object key;
    public int index;
    public app.cache.SlotCache cache;
    public final java.util.HashMap<Object, app.cache.SlotCache> map = new java.util.HashMap<>();
    /** For each value read, the scopes that read it. */
    public final java.util.HashMap<Object, java.util.Set<Object>> readers = new java.util.HashMap<>();

    /** recordRead: remembers that the scope read the value under this token. */
    public void update(Object value, int token, Object scope, app.cache.SlotCache reads) {
        Integer previous = reads.put(value, token);
        if (previous == null || previous != token) {
            readers.computeIfAbsent(value, k -> new java.util.LinkedHashSet<>()).add(scope);
        }
    }
}
