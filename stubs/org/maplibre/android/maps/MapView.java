// Stand-in for MapLibre's org.maplibre.android.maps.MapView (the code also names it f0_2): holds one MapLibreMap and
// follows the host's lifecycle; nothing is drawn. A style that the run loads is handed in through loadStyle.
package org.maplibre.android.maps;

import android.content.Context;
import java.util.concurrent.CopyOnWriteArrayList;
import org.maplibre.android.maps.renderer.MapRenderer;

public class MapView extends f0_2 {
    public MapRenderer mapRenderer = new MapRenderer();
    private final MapLibreMap map = new MapLibreMap();
    private final CopyOnWriteArrayList<OnDidFailLoadingMapListener> failListeners = new CopyOnWriteArrayList<>();
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapLibreMap getMap() {
        return map;
    }

    public void addOnDidFailLoadingMapListener(OnDidFailLoadingMapListener listener) {
        failListeners.add(listener);
    }

    /** Tells the map listeners that the style loaded (change 1). */
    public void loadStyle(Style style) {
        for (u_2 listener : map.e.d) {
            listener.a(1);
        }
    }

    /** Tells the listeners that the style could not be loaded. */
    public void failLoading(String reason) {
        for (OnDidFailLoadingMapListener listener : failListeners) {
            listener.onDidFailLoadingMap(reason);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.setViewSize(w, h);
    }

    public void onStart() {
    }

    public void onResume() {
        if (mapRenderer != null) {
            mapRenderer.onResume();
        }
    }

    public void onPause() {
        if (mapRenderer != null) {
            mapRenderer.onPause();
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
        mapRenderer = null;
    }

    public interface OnDidFailLoadingMapListener {
        void onDidFailLoadingMap(String errorMessage);
    }
}
