// Stand-in for AndroidX SavedState's SavedStateRegistry under the name app.api.l0_2: registerSavedStateProvider (z)
// keeps one provider per key; a second provider under a taken key is refused, as in the library.
package app.api;

public final class l0_2 {
    private final java.util.LinkedHashMap<String, app.restore.StateProvider> providers = new java.util.LinkedHashMap<>();

    public void z(String key, app.restore.StateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    /** The saved states of all providers, by key (performSave). */
    public android.os.Bundle performSave() {
        android.os.Bundle out = new android.os.Bundle();
        for (java.util.Map.Entry<String, app.restore.StateProvider> e : providers.entrySet()) {
            out.putBundle(e.getKey(), e.getValue().saveState());
        }
        return out;
    }
}
