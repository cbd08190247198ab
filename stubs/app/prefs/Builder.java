// Stand-in for a library key/value builder (values set under typed keys), named app.prefs.Builder by the code.
package app.prefs;

public class Builder {
    private final java.util.LinkedHashMap<Object, Object> values = new java.util.LinkedHashMap<>();

    public Builder set(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
