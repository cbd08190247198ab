// Stand-in for Compose runtime-saveable's SaveableStateRegistry of one key (under the name saveable.LiveKey):
// saveAll() gives the values to keep, by key.
package saveable;

public class LiveKey extends ScopeEntry {
    public java.util.Map<String, java.util.List<Object>> saveAll() {
        return save();
    }
}
