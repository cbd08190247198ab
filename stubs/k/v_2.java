// Stand-in for androidx.collection's MutableIntObjectMap (mutableIntObjectMapOf, under the name k.v_2; get as b,
// set as i).
package k;

import java.util.HashMap;

public class v_2 {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public Object b(int key) {
        return map.get(key);
    }

    public void i(int key, Object value) {
        map.put(key, value);
    }

    public Object remove(int key) {
        return map.remove(key);
    }

    public int getSize() {
        return map.size();
    }

    public void clear() {
        map.clear();
    }
}
