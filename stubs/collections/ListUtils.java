// Stand-in for kotlin.collections.MapsKt (under the name collections.ListUtils).
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ListUtils {
    private ListUtils() {}

    /** plus(pair) */
    public static Map plus(Map map, core.ValuePair pair) {
        // Kotlin returns mapOf(pair) for an empty map, but this always copies into a new
        // LinkedHashMap.
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.first, pair.second);
        return result;
    }

    /** minus(key) */
    public static Map minus(Object key, Map map) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.remove(key);
        return result;
    }

    /** mapCapacity(expectedSize) */
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
