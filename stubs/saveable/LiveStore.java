// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl as its saver reads it (under the name
// saveable.LiveStore): the values saved for keys that left the composition (savedStates) and the registry of each key
// now composed (registries, a scatter map of key to LiveKey).
package saveable;

public class LiveStore extends StateHolder {
    public final java.util.Map<Object, Object> savedStates;
    public final collection.KeyValueTable registries = new collection.KeyValueTable();

    public LiveStore(java.util.Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }

    public LiveStore() {
        this(new java.util.LinkedHashMap<>());
    }
}
