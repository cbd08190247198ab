// Stand-in for MapLibre's org.maplibre.android.offline.OfflineManager: no offline packs are kept in this build.
package org.maplibre.android.offline;

import org.maplibre.android.storage.FileSource;

public class OfflineManager {
    private static OfflineManager instance;
    public final FileSource fileSource = new FileSource();
    /** The same file source. */
    public final FileSource a = fileSource;

    public static synchronized OfflineManager getInstance(android.content.Context context) {
        if (instance == null) {
            instance = new OfflineManager();
        }
        return instance;
    }

    /**
     * Answers at once with no regions; MapLibre calls back later.
     */
    public void listOfflineRegions(ListOfflineRegionsCallback callback) {
        fileSource.activate();
        fileSource.deactivate();
        callback.onList(new OfflineRegion[0]);
    }

    /**
     * Ignores size; always succeeds.
     */
    public void setMaximumAmbientCacheSize(long size, FileSourceCallback callback) {
        fileSource.activate();
        fileSource.deactivate();
        callback.onSuccess();
    }

    public interface FileSourceCallback {
        void onSuccess();

        void onError(String message);
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }
}
