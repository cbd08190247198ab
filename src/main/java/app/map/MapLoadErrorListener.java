/*
 * Logs the failure message at error level under the AppMapView tag whenever the map fails to load,
 * without retrying or changing any state.
 */
package app.map;

import android.util.Log;

import org.maplibre.android.maps.MapView;

public final class MapLoadErrorListener implements MapView.OnDidFailLoadingMapListener {
    @Override
    public final void onDidFailLoadingMap(String failure) {
        Log.e("AppMapView", "Map failed to load: " + failure);
    }
}
