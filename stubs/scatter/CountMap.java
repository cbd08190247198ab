// Stand-in for androidx.collection's MutableObjectIntMap (findIndex, values by index, store), named scatter.CountMap by the code.
package scatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class CountMap<K> {
    private final ArrayList<K> keys = new ArrayList<>();
    public int[] values = new int[8];

    public void clear() {
        keys.clear();
        Arrays.fill(values, 0);
    }

    /** The index of the key, or -1 when it is not in the map. */
    public int findIndex(Object key) {
        for (int i = 0; i < keys.size(); i++) {
            if (Objects.equals(keys.get(i), key)) return i;
        }
        return -1;
    }

    /** set(key, value). */
    public void store(int value, K key) {
        int index = findIndex(key);
        if (index < 0) {
            keys.add(key);
            index = keys.size() - 1;
            if (index >= values.length) values = Arrays.copyOf(values, values.length * 2);
        }
        values[index] = value;
    }
}
