// Stand-in for Compose foundation's pairing of measured link placeables with their offset providers, named
// uikit.PlacementUtils by the code; no placeables gives null.
package uikit;

public final class PlacementUtils {
    private PlacementUtils() {}

    public static java.util.ArrayList pairPlaceables(java.util.List placements, Object offsetProvider) {
        if (placements == null || placements.isEmpty()) {
            return null;
        }
        java.util.ArrayList pairs = new java.util.ArrayList(placements.size());
        for (Object placement : placements) {
            pairs.add(new core.ValuePair(placement, offsetProvider));
        }
        return pairs;
    }
}
