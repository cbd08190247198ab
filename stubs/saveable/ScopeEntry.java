// Stand-in for Compose runtime-saveable's SaveableStateRegistry entry: save() gives the values to keep.
package saveable;

public class ScopeEntry {
    public final java.util.Map<String, java.util.List<Object>> values = new java.util.HashMap<>();

    public java.util.Map<String, java.util.List<Object>> save() {
        return values;
    }
}
