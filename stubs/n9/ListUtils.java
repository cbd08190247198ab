// Stand-in for kotlin.collections.MapsKt.toMap(map) (under the name n9.ListUtils): a copy of the map.
package n9;

public final class ListUtils {
    private ListUtils() {}

    /** toMap(map) */
    public static java.util.Map X(java.util.Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
