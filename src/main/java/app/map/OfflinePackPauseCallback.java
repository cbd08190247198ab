/*
 * Handler for MapLibre's list-offline-regions result, logged under the "NestwatchMaps" tag. A null
 * array is treated as empty. Each element is dereferenced, so a null entry throws before the info
 * line is logged.
 */
package app.map;

import android.util.Log;

import runtime.Intrinsics;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;

public final class OfflinePackPauseCallback implements OfflineManager.ListOfflineRegionsCallback {
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.w("NestwatchMaps", "Offline map pack pause failed: ".concat(error));
    }

    public final void onList(OfflineRegion[] offlineRegions) {
        if (offlineRegions == null) {
            offlineRegions = new OfflineRegion[0];
        }
        int length = offlineRegions.length;
        for (int i = 0; i < length; i++) {
            offlineRegions[i].getClass();
        }
        Log.i("NestwatchMaps", "Offline pack downloads paused while interactive map is active");
    }
}
