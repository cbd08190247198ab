// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl as the code reads it (under the name
// saveable.ScopeRegistry): the registry entry of each key now composed (entries) and the values saved for keys that
// left the composition (savedStates).
package saveable;

public class ScopeRegistry extends StateHolder {
    public final scatter.RealtimeEvent entries = new scatter.RealtimeEvent();
    public final java.util.Map<Object, java.util.Map<String, java.util.List<Object>>> savedStates;

    public ScopeRegistry(java.util.Map<Object, java.util.Map<String, java.util.List<Object>>> savedStates) {
        this.savedStates = savedStates;
    }

    public ScopeRegistry() {
        this(new java.util.LinkedHashMap<>());
    }
}
