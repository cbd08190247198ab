// Stand-in for kotlin.collections.MapsKt (under the name n9.x_2; members under their short names).
package n9;

import java.util.LinkedHashMap;
import java.util.Map;

public final class x_2 {
    private x_2() {}

    /** mapCapacity(expectedSize) */
    public static int P(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** minus(key) */
    public static Map S(Object key, Map map) {
        // Kotlin returns emptyMap or a singleton map when 0 or 1 entries remain; this always gives
        // a LinkedHashMap.
        LinkedHashMap result = new LinkedHashMap(map);
        result.remove(key);
        return result;
    }

    /** plus(pair) */
    public static Map U(Map map, m9.j_2 pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.d, pair.e);
        return result;
    }

    /** mapOf(pair) */
    public static Map Q(m9.j_2 pair) {
        return java.util.Collections.singletonMap(pair.d, pair.e);
    }

    public static Map Q(kotlin.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    /** toMutableMap() */
    public static LinkedHashMap Y(Map map) {
        return new LinkedHashMap(map);
    }

    /** toMap() of pairs */
    public static Map W(Iterable pairs) {
        // Kotlin returns emptyMap or a singleton map for a collection of 0 or 1 pairs.
        LinkedHashMap result = new LinkedHashMap();
        for (Object item : pairs) {
            if (item instanceof kotlin.Pair) {
                result.put(((kotlin.Pair) item).getFirst(), ((kotlin.Pair) item).getSecond());
            } else {
                result.put(((m9.j_2) item).d, ((m9.j_2) item).e);
            }
        }
        return result;
    }
}
