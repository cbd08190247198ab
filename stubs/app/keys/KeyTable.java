// Stand-in for androidx.collection's ArrayMap as VersionedParcel uses it for its method and class caches, named
// app.keys.KeyTable by the code; hands on to androidx.collection.ArrayMap.
package app.keys;

public class KeyTable extends androidx.collection.ArrayMap<Object, Object> {
    public KeyTable(int capacity) {
        super(capacity);
    }
}
