// Stand-in for Firebase components' LazySet (named deferred.StorageTask by the code): providers wait in pending until
// the set (value) is resolved.
package deferred;

public class StorageTask {
    public volatile java.util.Set<Object> value;
    public final java.util.Set<inject.ValueProvider> pending = java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());
}
