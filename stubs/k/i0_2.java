// Stand-in for androidx.collection's MutableScatterMap as the code reads it (the name k.i0_2): k(key) and g(key) get,
// m(key, value) sets.
package k;

public class i0_2 extends java.util.HashMap<Object, Object> {
    public Object k(Object key) {
        return get(key);
    }

    public Object g(Object key) {
        return get(key);
    }

    public void m(Object key, Object value) {
        put(key, value);
    }
}
