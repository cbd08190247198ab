// Stand-in for DataStore's MutablePreferences (androidx.datastore.preferences.core), named i4.b_2 by the code: d(key,
// value) sets the value stored under a key.
package i4;

public class b_2 {
    public final java.util.LinkedHashMap<Object, Object> values = new java.util.LinkedHashMap<>();

    public void d(Object key, Object value) {
        values.put(key, value);
    }
}
