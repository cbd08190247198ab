// Stand-in for MapLibre's org.maplibre.android.offline.OfflineRegion.
package org.maplibre.android.offline;

public class OfflineRegion {
    public final long id;

    public OfflineRegion(long id) {
        this.id = id;
    }
}
