// Stand-in for kotlin.collections.MapsKt (under the name n9.MapsKt).
package n9;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapsKt {
    private MapsKt() {}

    /** plus(pair) */
    public static Map plus(Map map, m9.Pair pair) {
        // Kotlin returns mapOf(pair) for an empty map; this always copies.
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.d, pair.e);
        return result;
    }

    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
